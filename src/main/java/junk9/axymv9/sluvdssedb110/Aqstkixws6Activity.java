/*
 * Sets a fixed layout as the activity's content on creation; every helper here ignores its
 * arguments and either returns a constant or does nothing.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aqstkixws6Activity extends Activity {

    public static void applyDelay(long delay) {}

    public static String buildLabel(String prefix, String suffix, double weight) {
        return "inhfq";
    }

    public static int computeHash(double value, long seed) {
        return -690024798;
    }

    public static float readRatio() { return 0.42433202F; }

    public static void applyScale(float scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns -690024798 for any input; the value is not kept, so the call only comes before
        // inflation.
        computeHash(0.8709796780985519, -1410850000567109697L);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_aqstkixws6);
    }
}
