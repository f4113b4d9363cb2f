/*
 * Sets one layout on creation and does nothing else; its static helpers are not called from
 * onCreate and return fixed values.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jlxtx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_jlxtx0);
    }

    public static long startTicks() {
        return 620872808350349177L;
    }

    public static long endTicks() {
        return -2630613997519867684L;
    }

    /**
     * Ignores both flags and the factor and returns 0.6370869062144102.
     */
    public static double smoothValue(boolean flag, double factor, boolean other) {
        return 0.6370869062144102;
    }

    /**
     * Returns 0.8323888F on every call.
     */
    public static float spanFactor() {
        return 0.8323888F;
    }
}
