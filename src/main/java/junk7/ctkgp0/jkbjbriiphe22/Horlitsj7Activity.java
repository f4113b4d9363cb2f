/*
 * Sets one layout on creation after a static weighting call whose constant result is discarded;
 * the other helpers are empty or return constants.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Horlitsj7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weighScore(false, true, 0.696797580844137, false);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_horlitsj7);
    }

    /**
     * Yields 0.3278044F for all four arguments.
     */
    public static float weighScore(boolean flag, boolean other, double factor, boolean extra) {
        return 0.3278044F;
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void recordSample(long stamp, float weight, long count) {
    }

    public static long lastStamp() {
        return 7669695062664662389L;
    }
}
