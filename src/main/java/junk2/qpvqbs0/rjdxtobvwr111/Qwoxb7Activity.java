/*
 * Activity whose onCreate sets a fixed layout and then calls timestampOffset; like every helper
 * here, it returns a constant no matter which stamp, tag or floats it gets.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qwoxb7Activity extends Activity {

    public static float readDelay() {
        return 0.5433069f;
    }
    public static boolean checkWindow(long a, boolean flagA, String other, double val) {
        return false;
    }
    public static float sampleLevel(long a, boolean flagA) {
        return 0.67032546f;
    }
    public static double scoreFromTicks(long value) {
        return 0.29694234504186967;
    }
    public static long timestampOffset(long stamp, String tag, float p1, float p2) {
        return 2579650912718178570L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_qwoxb7);
        // Runs after setContentView, so the view is already in place; the returned long is not
        // stored anywhere.
        timestampOffset(2887117753083447839L, "bmejcey", 0.15904742f, 0.04989177f);
    }
}
