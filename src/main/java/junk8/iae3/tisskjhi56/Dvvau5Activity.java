/*
 * Shows one screen from a fixed layout and calls one static helper whose result is dropped. Every
 * helper returns a constant whatever its arguments, and there are no fields or shared state.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dvvau5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call has to be made, because Android throws SuperNotCalledException if onCreate
        // returns without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_dvvau5);
        // Running this after setContentView changes nothing on screen, since the call only yields
        // a constant that is then discarded.
        readTimeout(-1454944510, false, 0.556243f);
    }
    public static boolean isReady(int stepCount, int maxAllowed) {
        return false;
    }
    public static float fadeLevel(final String zoneName, boolean ascending, float randomizeFactor) {
        return 0.03657317f;
    }
    public static double measureRatio(boolean streak, String frame, int acceleration, float weight) {
        return 0.12403370536531233;
    }
    public static long readTimeout(int timerInit, boolean autoreset, float priorityFactor) {
        return -3555937972528255818L;
    }
    public static long scaleValue(long timout) {
        return 5994634583415622118L;
    }
}
