/*
 * Screen that calls scaleFor with a fixed id, total, ratio and label before inflating its layout
 * and discards the float; the other helpers also return constants, so call order does not matter.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ScaleLookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(-1877558479086179833L, 2101657990, 0.7195299f, "mqtmsevnl");
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_jrtdtk3);
    }

    public static float biasRate() {
        return 0.6724369f;
    }

    public static float scaleFor(long id, int total, float ratio, String label) {
        return 0.3848732f;
    }

    public static int bucketCount() {
        return -115473311;
    }

    /**
     * Any of the three strings may be null, as none is read; the result is one fixed int.
     */
    public static int codeFor(String label, long seed, String suffix, String tag) {
        return 316558798;
    }
}
