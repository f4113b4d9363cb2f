/*
 * Computes a score from a constant-returning helper and then inflates a fixed layout. All four
 * static helpers ignore their arguments and return fixed values.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Txbombkys12Activity extends Activity {

    public static double rateEntry(final float limit, final int threshold) {
        return 0.45063291806902417;
    }

    public static long nextStamp(final int count, final long base, final boolean flag, final float weight) {
        return -353885855344901661L;
    }

    /**
     * Returns true for any weight, limit or mode, including NaN weights.
     */
    public static boolean isAccepted(final double weight, final float limit, final boolean mode) {
        return true;
    }

    public static double scoreEntry(final boolean flag, final int count, final float delta) {
        return 0.9781104739754369;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever the flag, count and delta, scoreEntry gives back 0.9781104739754369, so score
        // holds that value.
        double score = scoreEntry(false, 1459140513, (float) 0.6876124);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_txbombkys12);
    }

}
