/*
 * Calls labelText with true before inflating the layout and discards the string; the four other
 * static helpers return constants and are not called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uoonudcn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uoonudcn10Activity.labelText(true);
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_uoonudcn10);
    }

    public static float scoreFloat() {
        return 0.1011557F;
    }

    /**
     * Returns a fixed int; a null text argument would not throw because it is never read.
     */
    public static int countValue(long longValue, float floatValue, String text) {
        return 293895419;
    }

    /**
     * Returns "nldopix" whether the flag is true or false.
     */
    public static String labelText(boolean flag) {
        return "nldopix";
    }

    public static int countOther() {
        return 1928286378;
    }

    public static boolean checkFlag(double doubleValue, long longValue, int intValue) {
        return false;
    }
}
