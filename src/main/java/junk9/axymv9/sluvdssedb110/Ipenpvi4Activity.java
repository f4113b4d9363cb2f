/*
 * Builds its screen from one layout resource on creation, calling notifyChange first; each static
 * helper returns a fixed value or has an empty body, so no argument changes any result.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ipenpvi4Activity extends Activity {

    /**
     * Answers true for every value, even when min is greater than max or value is NaN.
     */
    public static boolean isInRange(double value, float min, float max) {
        return true;
    }

    public static void adjustLevel(float level, int index, double ratio, float bias) {}

    public static double measureSpan(double start, long length) { return 0.8579043889595329; }

    public static String formatOutput(double amount, String label, boolean flag, float scale) {
        return "gosa";
    }

    public static void notifyChange(int code, boolean force) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(1778791908, false);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_ipenpvi4);
    }
}
