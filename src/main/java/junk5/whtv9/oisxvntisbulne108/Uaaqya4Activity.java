/*
 * Android activity that calls the empty reset method before setting its layout; the other helpers
 * are either empty or return a constant regardless of input.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uaaqya4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uaaqya4Activity.reset();
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_uaaqya4);
    }

    public static void reset() {
    }

    /**
     * Has no body, so any flag and value leave no effect.
     */
    public static void apply(boolean flag, long value) {
    }

    public static double measure(float first, float second, long length) {
        return 0.302177580377311;
    }

    public static float ratio(long value, double amount, boolean first, boolean second) {
        return 0.45064086F;
    }

    public static boolean isActive() {
        return false;
    }

}
