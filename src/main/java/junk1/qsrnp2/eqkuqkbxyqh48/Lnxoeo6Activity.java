/*
 * Calls estimateRatio with literal values before inflating its layout and discards the ratio; each
 * static helper returns a fixed number without reading its parameters.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lnxoeo6Activity extends Activity {
    public Lnxoeo6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(false, -1816601465, -305000827, -4673347791771138214L);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_lnxoeo6);
    }

    public static double estimateRatio(boolean curved, int left, int right, long seed) {
        return 0.013596255886203723;
    }

    /**
     * The swap flag and marker do not change the result, and left and right are never added, so
     * int overflow cannot occur.
     */
    public static int sumPairs(int left, int right, boolean swap, String marker) {
        return 552046550;
    }

    public static long findLongValue(int count, boolean toggled, long offset, double factor) {
        return -8250641440274696527L;
    }
}
