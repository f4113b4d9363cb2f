/*
 * Inflates the layout, then calls checkFlag and discards the boolean; labelText, scoreDouble and
 * countValue each return a constant and are not called from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Onaqnske4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_onaqnske4);
        Onaqnske4Activity.checkFlag(true);
    }

    /**
     * Returns the literal "rsct" no matter which strings, long or float are given.
     */
    public static String labelText(long longValue, String text, String secondText, float floatValue) {
        return "rsct";
    }

    public static double scoreDouble(String text, float floatValue, double doubleValue, long longValue) {
        return 0.5041669819596445;
    }

    public static int countValue() {
        return -1532950777;
    }

    /**
     * Returns true whether the flag is true or false.
     */
    public static boolean checkFlag(boolean flag) {
        return true;
    }
}
