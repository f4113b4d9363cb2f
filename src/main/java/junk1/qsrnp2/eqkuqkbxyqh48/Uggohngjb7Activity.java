/*
 * Calls resetSlot with a literal index before inflating its layout; that method is empty, so no
 * slot changes and no index range is enforced.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uggohngjb7Activity extends Activity {
    public Uggohngjb7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetSlot(2010632358);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_uggohngjb7);
    }

    public static void resetSlot(int index) {}

    /**
     * Returns one fixed double without adding first, second or limit, so no overflow can happen.
     */
    public static double sumIntervals(long first, long second, float span, long limit) {
        return 0.14873760988862061;
    }

    public static long pickSeed(float scale, long baseline) {
        return -8508810755105599095L;
    }

    public static double projectCost(float slope, double factor, long seed, boolean fallback) {
        return 0.12375299847002663;
    }
}
