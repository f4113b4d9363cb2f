/*
 * Calls sumWeights with literal weights and drops its long result, then inflates a fixed layout.
 * The static helpers do not compute from their inputs: each returns a constant or, for prepareRun,
 * does nothing.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kgkcw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.32912683F, 0.2224568904485983, 0.25827749443962966);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_kgkcw3);
    }

    public static double parseRatio(String text) {
        return 0.3895539456352005;
    }

    /**
     * Returns false for any value, limit and scale, even when value exceeds limit.
     */
    public static boolean isOverflow(int value, int limit, float scale) {
        return false;
    }

    public static void prepareRun() {
    }

    /**
     * Returns the same constant whatever weight, alpha and beta are, so no summing happens and no
     * overflow can occur.
     */
    public static long sumWeights(float weight, double alpha, double beta) {
        return -8118436289286892231L;
    }
}
