/*
 * Inflates a fixed layout and then computes a level. The region, time, range, level and window
 * helpers return constants and take no account of their inputs.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rnybbj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_rnybbj3);
        float level = computeLevel("rvgaux", 0.20403689f, 0.6337854f);
    }

    public static boolean isFreezing(String region) {
        return false;
    }

    public static long getForecastTime() {
        return -462669920417840136L;
    }

    public static boolean isWithinRange(long time, float threshold) {
        return true;
    }

    /**
     * Ignores low and high, so the result is not clamped between them, even when low exceeds high.
     */
    public static float computeLevel(String key, float low, float high) {
        return 0.97274274f;
    }

    public static long computeWindow(long base, int span, float factor) {
        return 1913250100208914049L;
    }
}
