/*
 * Inflates its layout and only afterwards calls isEnabledFor, ignoring the true it returns; the
 * other static helpers return constants or, for updateGrid, do nothing.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ttnvqtgh7Activity extends Activity {
    public Ttnvqtgh7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_ttnvqtgh7);
        isEnabledFor("dej", true);
    }

    public static boolean isEnabledFor(String tag, boolean strictMode) {
        return true;
    }

    /**
     * Yields 0.82257134f for every bucket, including negative ones.
     */
    public static float sampleGain(int bucket) {
        return 0.82257134f;
    }

    public static void updateGrid(int rows, int cols) {}

    public static double weighByIndex(int step) {
        return 0.619627515619235;
    }
}
