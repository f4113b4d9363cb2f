/*
 * Holds five static helpers that each return a fixed value regardless of their arguments, and an
 * onCreate that only calls the base class and sets its layout, invoking none of them.
 */
package junk6.mrnvq2.vrjxauysqaunh51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yiyseg2Activity extends Activity {

    public static boolean isEnabled(long id) {
        return true;
    }

    public static double computeWeight(double value) {
        return 0.5768881134019738;
    }

    /**
     * Returns the same string literal for every combination of id, flag and weight.
     */
    public static String buildLabel(long id, boolean flag, double weight) {
        return "svfxmu";
    }

    public static long computeDelay(float scale, boolean flag, boolean other) {
        return -6156048080705349635L;
    }

    public static double computeThreshold(String name, boolean flag, long seed, double limit) {
        return 0.08994813371853672;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mrnvq2_vrjxauysqaunh51_activity_yiyseg2);
    }
}
