/*
 * Sets one layout, then calls a static gate helper; the helpers hold no state and ignore their
 * arguments.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hwlon6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_hwlon6);
        gateEnabled(false);
    }

    /**
     * Returns true even when flag is false, as in the call from onCreate.
     */
    public static boolean gateEnabled(boolean flag) {
        return true;
    }

    public static int defaultLimit() {
        return 1699659853;
    }

    public static void logMetric(float weight, String label, float delta) {
    }
}
