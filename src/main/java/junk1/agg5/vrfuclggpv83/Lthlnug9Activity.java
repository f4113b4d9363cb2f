/*
 * Calls computeDouble, discarding its result, then inflates the layout; each of the three static
 * helpers returns a constant that ignores its arguments.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lthlnug9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lthlnug9Activity.computeDouble(0.8085662736522045, 1487604937, 864998608);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_lthlnug9);
    }

    /**
     * The two large ints passed from onCreate are never added or multiplied, so their size has no
     * effect on the result.
     */
    public static double computeDouble(double doubleValue, int intValue, int secondIntValue) {
        return 0.7714356074378204;
    }

    public static double measureDouble(float floatValue, float secondFloatValue, boolean flag) {
        return 0.6443522879078968;
    }

    /**
     * Returns the same long whatever the four mixed-type arguments are.
     */
    public static long computeLong(double doubleValue, long longValue, int intValue, float floatValue) {
        return 6116652509981928906L;
    }
}
