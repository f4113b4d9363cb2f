/*
 * Activity that only inflates its own layout; the five static helpers return fixed numbers
 * regardless of input, and none is called from onCreate.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rcqqg4Activity extends Activity {

    public static int encodeIndex(String name, boolean flag) {
        return 1385529540;
    }
    public static float tuneGain(float p1, int mode, String p2, int seed) {
        return 0.9157411f;
    }
    public static long mixSeed(long p1, float p2, long p3) {
        return -4266183362234152001L;
    }
    /**
     * parseCount returns a negative constant for any string, including null or empty, since other
     * is never read.
     */
    public static int parseCount(String other) {
        return -1377354271;
    }
    public static double weightFactor(boolean p1, String p2, double p3, float p4) {
        return 0.8399682223645052;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_rcqqg4);
    }
}
