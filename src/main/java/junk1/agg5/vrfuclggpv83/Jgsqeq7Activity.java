/*
 * Sets the layout when created, then calls computeDouble once; the other two static helpers are
 * not called from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jgsqeq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_jgsqeq7);
        Jgsqeq7Activity.computeDouble(1076086430233571177L, "aoire", true);
    }

    /**
     * Empty body: any ints and doubles, including NaN, pass through without effect.
     */
    public static void process(int intValue, double doubleValue, double secondDoubleValue) {
    }

    public static double computeDouble(long longValue, String text, boolean flag) {
        return 0.7341642630150526;
    }

    /**
     * Returns a fixed int; the two longs are never combined, so their size cannot cause overflow.
     */
    public static int computeInt(long longValue, long secondLongValue) {
        return 1937144103;
    }
}
