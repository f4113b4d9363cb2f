/*
 * An activity that calls sampleCount with fixed arguments before inflating its layout. The other
 * four static helpers each return one constant and read none of their parameters.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCount(0.3317934100744373d, -1202421950);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_gujghfpus0);
    }

    public static float computeScale(long itemId) {
        return 0.8486063f;
    }

    public static int sampleCount(double value, int count) {
        return -335304884;
    }

    public static int shiftIndex(int count) {
        return -803704895;
    }

    /**
     * Returns the same long for any arguments.
     */
    public static long hashValue(double value, float weight, long itemId, boolean shouldLoad) {
        return 15155671257380972L;
    }

    /**
     * Likewise independent of every argument.
     */
    public static long deriveToken(long itemId, boolean shouldLoad, double value, int count) {
        return 1511922083732832237L;
    }
}
