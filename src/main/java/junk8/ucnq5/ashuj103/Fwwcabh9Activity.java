/*
 * Inflates a fixed layout when the activity is created. The static helpers ignore their arguments
 * and either return a constant or do nothing, and no state is shared between them.
 */
package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Fwwcabh9Activity extends Activity {

    public static void consumeRatio(final double ratio) {
        // This is just a stub method and performs no action.
    }

    /**
     * Returns the same string whatever arguments are passed, so the values given from onCreate
     * cannot change the result.
     */
    public static String buildLabel(final int count, final long stamp, final int index) {
        return "vqglaxlt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        buildLabel(-374389278, 3308456627341776395L, 1265100646);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_fwwcabh9);
    }

    public static float scaleFactor(final int count, final String tag, final long stamp, final boolean enabled) {
        return (float) 0.73399997;
    }

}
