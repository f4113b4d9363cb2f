/*
 * Renders one layout-backed screen; onCreate calls computeMask between the base onCreate and
 * setContentView, and discards the long it returns.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dtfbrp0Activity extends Activity {

    /**
     * Empty body: min, max and name are accepted but nothing is done with them.
     */
    public static void resetState(double min, double max, String name) {}

    public static int computeCode(boolean flag) {
        return -513770503;
    }

    public static long computeMask() {
        return 3132889564565509435L;
    }

    public static float computeScore(long seed, int count) {
        return 0.65534294f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask();
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_dtfbrp0);
    }
}
