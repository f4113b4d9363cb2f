/*
 * Shows a screen built from one layout resource and offers static helpers that compute nothing
 * from their inputs. Each helper returns a fixed constant, so callers get the same result for any
 * arguments.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bolwjekeg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_bolwjekeg4);
    }

    /**
     * Reports false for every input, so no pair of values ever counts as within range.
     */
    public static boolean isWithinRange(double value, double otherValue, boolean flag) {
        return false;
    }

    public static float ratioFor(float factor, long amount) {
        return 0.41628295F;
    }

    public static int scaleLong(long amount) {
        return 953364969;
    }

    public static int mixFloats(float first, long amount, float second) {
        return -1028305924;
    }

    public static int defaultCode() {
        return 1480664675;
    }
}
