/*
 * Shows one layout-backed screen; onCreate calls computeThreads with literal arguments and ignores
 * its int before setContentView, while the remaining helpers return constants or, for flushBuffer,
 * do nothing.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vvscjwi6Activity extends Activity {

    /**
     * Empty body: the value passed in has no effect.
     */
    public static void flushBuffer(float value) {}

    public static long computeSpan(int index, double min, double max) {
        return 1394786928373664499L;
    }

    public static float computeGain(float value) {
        return 0.17012584f;
    }

    public static int computeThreads(boolean flag, int count, float scale, double weight) {
        return -226775121;
    }

    /**
     * Returns false for any seed, flag, scale and count.
     */
    public static boolean isEligible(long seed, boolean flag, float scale, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreads(false, 1134063211, 0.63480943f, 0.38386405948571567);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_vvscjwi6);
    }
}
