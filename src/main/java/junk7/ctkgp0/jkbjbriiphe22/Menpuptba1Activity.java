/*
 * Sets one layout on creation after calling a static priority helper; all static helpers ignore
 * their arguments and return constant numbers or a constant string.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Menpuptba1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        choosePriority(1968337088, false);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_menpuptba1);
    }

    public static double blendRatio(int offset, double ratio, double tolerance, double limit) {
        return 0.18996973950876117;
    }

    public static String tagFor(double ratio, boolean flag) {
        return "mhkhueim";
    }

    /**
     * Returns 405231657 whatever the level or flag.
     */
    public static int choosePriority(int level, boolean flag) {
        return 405231657;
    }

    /**
     * Returns -2084739931 for any value and seed.
     */
    public static int hashBucket(double value, long seed) {
        return -2084739931;
    }
}
