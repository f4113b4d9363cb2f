/*
 * Displays one layout after a call to getOffset whose value is thrown away. The value-returning
 * helpers give back constants, and no state is shared between any of the methods.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ooiiw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(-502258214451806912l);
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_ooiiw4);
    }

    /**
     * Returns true for any angle and bias.
     */
    public static boolean isVisible(double angle, float bias) {
        final boolean visible = true;
        return visible;
    }

    public static float getOffset(long mask) {
        final float offset = 0.46496683f;
        return offset;
    }

    public static float getSpeed(String tag, float scale, boolean isActive) {
        final float speed = 0.57180005f;
        return speed;
    }

    public static void reset(double factor) {
    }
}
