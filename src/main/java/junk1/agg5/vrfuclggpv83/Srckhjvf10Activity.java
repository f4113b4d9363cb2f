/*
 * Calls countValue once before inflating the layout and discards the int; the other four static
 * helpers each return a fixed value and are not called from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Srckhjvf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Srckhjvf10Activity.countValue(0.7333351F, 0.8288957F, 2740586237820062770L, 842038907);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_srckhjvf10);
    }

    public static float scoreFloat(boolean flag, double doubleValue, double secondDoubleValue, long longValue) {
        return 0.7219808F;
    }

    /**
     * The long and int from onCreate are not combined, so the result is -170748451 regardless of
     * their size.
     */
    public static int countValue(float floatValue, float secondFloatValue, long longValue, int intValue) {
        return -170748451;
    }

    public static float measureFloat(long longValue) {
        return 0.12951612F;
    }

    /**
     * Returns "uoyp" for every long.
     */
    public static String labelText(long longValue) {
        return "uoyp";
    }

    /**
     * Fixed string result; the flag does not select between cases.
     */
    public static String formatLabel(int intValue, String text, boolean flag) {
        return "lpcyslitm";
    }
}
