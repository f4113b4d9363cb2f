/*
 * Inflates a fixed layout and then calls a helper with an empty body. The other static helpers
 * each return a constant no matter what arguments they get, and none of them share state.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Pocrsyb5Activity extends Activity {

    /**
     * Returns the same negative long whatever the score, offset, delta or seed.
     */
    public static long mixStamp(final float score, final long offset, final float delta, final long seed) {
        return -4023930784578818764L;
    }

    public static int computeCount(final double limit, final boolean flag, final long seed) {
        return -2012028716;
    }

    public static void applyOffset(final float score, final long seed, final int count) {
        // This is just a stub method and performs no action.
    }

    public static String describeEntry(final int count, final boolean mode, final int size, final int limit) {
        return "xpyrabkdgu";
    }

    public static String formatLabel(final int count, final float score) {
        return "dawc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_pocrsyb5);
        // applyOffset does nothing with its arguments, so this call leaves the layout inflated
        // above unchanged.
        applyOffset((float) 0.6269547, -6118715590359375669L, 279275837);
    }

}
