/*
 * Screen that inflates a single layout after calling getCode once. Every static method here
 * ignores its parameters and returns a literal, so callers get identical results on each call.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hxqxbmx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(0.7535044548722505d, 0.6757043241026451d);
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_hxqxbmx2);
    }

    public static String getCode(double degrees, double duration) {
        return "dhkrinwgfu";
    }

    public static long getSeed(float density, String format, boolean isReady, float density2) {
        // The l suffix makes this a long literal; it is negative and is returned unchanged.
        final long seed = -8275754009985636231l;
        return seed;
    }

    public static int getCount(boolean isReady, float bias, float height) {
        final int count = -921922865;
        return count;
    }
}
