/*
 * Runs scoreFloat before inflating the layout and ignores its float; labelText and computeDouble
 * are not reached from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wjctrdun11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wjctrdun11Activity.scoreFloat(-8727647240702975668L, 0.7791135622955933, 1905172324);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_wjctrdun11);
    }

    public static String labelText() {
        return "cflt";
    }

    /**
     * Returns the same double for any input, including NaN.
     */
    public static double computeDouble(double doubleValue) {
        return 0.348657777773014;
    }

    /**
     * Ignores the long, double and int and returns 0.73706007F on every call.
     */
    public static float scoreFloat(long longValue, double doubleValue, int intValue) {
        return 0.73706007F;
    }
}
