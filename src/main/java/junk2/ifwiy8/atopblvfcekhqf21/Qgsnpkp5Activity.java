/*
 * Activity that only inflates its layout in onCreate and calls none of its static helpers.
 * getOpacity and getColor return fixed values whatever they are passed.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qgsnpkp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_qgsnpkp5);
    }

    public static float getOpacity(int bias) {
        final float opacity = 0.4309095f;
        return opacity;
    }

    public static void notifyChange(boolean isActive, String name) {
    }

    public static int getColor(float density) {
        // A negative int, returned as is for any density.
        final int color = -11594366;
        return color;
    }
}
