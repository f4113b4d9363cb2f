/*
 * Computes an index from constant arguments and then inflates a fixed layout on creation. Both
 * static helpers ignore their inputs.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Ydkqpigxh4Activity extends Activity {

    /**
     * Returns -1011724425 for any combination of active, offset, limit and score.
     */
    public static int computeIndex(final boolean active, final double offset, final int limit, final float score) {
        return -1011724425;
    }

    public static float readWeight(final long stamp, final int index) {
        return (float) 0.98880726;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mark = computeIndex(true, 0.7678614039602426, -173256099, (float) 0.8154065);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_ydkqpigxh4);
    }

}
