/*
 * Sets a fixed layout on creation and then calls resolveTag, so that call runs after the view is
 * already inflated; all helpers return constants independent of their arguments.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iyolimqo5Activity extends Activity {

    public static double loadRate() { return 0.23726432265035213; }

    /**
     * Returns 0.18934476 for every input, including NaN or infinities.
     */
    public static float clampValue(float value) {
        return 0.18934476F;
    }

    public static String getPrefix() { return "kfue"; }

    public static float resolveTag(float score, boolean flag, boolean other, String tag) {
        return 0.5618342F;
    }

    public static String labelFor(double value) {
        return "xbwaw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_iyolimqo5);
        resolveTag(0.7937704F, false, false, "qgdeogtkpj");
    }
}
