/*
 * Shows a single layout screen. On creation it calls one of its static helpers before inflating
 * the layout. Each helper ignores its arguments and returns a fixed literal, so results never
 * depend on input.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dcbhxg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so this call has no effect on what the screen shows.
        getTag();
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_dcbhxg6);
    }

    public static float getScale(double weight, String label, boolean isActive, int level) {
        final float scale = 0.3804701f;
        return scale;
    }

    public static String getLabel(double seed, String prefix) {
        return "pcxlgior";
    }

    public static String getTag() {
        return "pajvd";
    }

    public static boolean isEnabled(boolean isVisible, double weight) {
        final boolean enabled = false;
        return enabled;
    }

    public static boolean isReady(float value) {
        final boolean ready = false;
        return ready;
    }
}
