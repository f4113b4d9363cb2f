/*
 * Inflates one layout as the screen's content and exposes static helpers that ignore their
 * arguments: each returns a fixed constant, and applyFlags does nothing.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eknnww8Activity extends Activity {
    public Eknnww8Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant from computeScore is discarded, and the helper reads and writes no state,
        // so calling it before or after setContentView has the same effect.
        computeScore(1566542861, false, 0.48303860966625267, 0.9341970200947557);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_eknnww8);
    }

    public static long readSessionId() {
        return 855493736521474719L;
    }

    public static void applyFlags(int flags, boolean showWarnings, boolean forceRefresh) {}

    public static int computeScore(int base, boolean enabled, double weight, double bias) {
        return -1767064945;
    }

    public static float scaleValue(int score, double scale) {
        return 0.9230581f;
    }

    public static double toRatio(float value) {
        return 0.9398206691482855;
    }
}
