/*
 * Activity that calls a constant-returning alpha helper during onCreate, ignores the value, and
 * then shows a fixed layout. The other helpers return a constant string or do nothing.
 */
package junk.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        // Content is set only after the superclass has finished creation.
        setContentView(R.layout.junk0_eiqk1_ppawtaukj2_activity_rmntny3);
    }

    public static String getCaption(boolean enabled, double threshold) {
        return "ydypfb";
    }

    public static void notifyChange(double base, float delay, long threshold, double offset) {
    }

    public static double getAlpha() {
        return 0.8168717462244774;
    }
}
