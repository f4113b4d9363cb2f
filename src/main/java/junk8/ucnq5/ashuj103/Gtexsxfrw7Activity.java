package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Gtexsxfrw7Activity extends Activity {

    public static boolean checkReady(final double ratio, final float score, final long stamp, final String tag) {
        // This is just a stub method and performs no action.
        return false;
    }

    public static double fetchWeight() {
        return 0.07270472062707911;
    }

    /**
     * Returns a constant for any level, negative or out of range.
     */
    public static int pickIndex(final int level) {
        return 608370290;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the framework throws if an activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        long stamp = resolveOffset(499129854, 0.0029174899919380826, -5542420665682870713L, true);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_gtexsxfrw7);
    }

    public static void logEvent(final String tag, final long stamp, final boolean flag) {
        // This is just a stub method and performs no action.
    }

    /**
     * Always returns the same value, and no argument, the flag included, changes it.
     */
    public static long resolveOffset(final int count, final double ratio, final long stamp, final boolean enabled) {
        return 2237094498775536020L;
    }

}
