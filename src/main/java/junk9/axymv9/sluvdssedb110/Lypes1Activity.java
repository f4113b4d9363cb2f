/*
 * Inflates a fixed layout on creation and afterwards passes fixed numbers to logSample, whose body
 * is empty; the remaining helpers return constants and ignore every argument.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lypes1Activity extends Activity {

    public static int pickIndex(boolean first, boolean second, boolean third, String tag) {
        return -272194110;
    }

    public static void logSample(long stamp, int index, double value, long seed) {}

    /**
     * Returns -1146740189 for any text, including null or empty, because the argument is never
     * read.
     */
    public static int parseCode(String text) { return -1146740189; }

    public static double calculateScore(String name, int count, float weight, int index) {
        return 0.8279392356450596;
    }

    public static String buildKey(String prefix, int index, int count, long seed) {
        return "osxfritb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_lypes1);
        logSample(3566677745019340042L, -1840026348, 0.24020531210060414, 3615592189492149721L);
    }
}
