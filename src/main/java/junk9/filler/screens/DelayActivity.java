/*
 * An activity that calls computeDelay with fixed arguments before inflating its layout. The static
 * helpers share no state, and each returns a constant or does nothing, whatever it is passed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class DelayActivity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        computeDelay(false, 0.9285902372609499d);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_prntfdxm8);
    }

    public static void adjustLayout(double value, boolean shouldLoad, float first, float second) {
    }

    public static int lookupIndex(long itemId) {
        return 942995340;
    }

    public static long computeDelay(boolean shouldLoad, double value) {
        return -4262193708567822868L;
    }
}
