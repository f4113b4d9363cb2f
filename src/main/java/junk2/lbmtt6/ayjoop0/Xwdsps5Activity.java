/*
 * Calls getLevel with literal arguments before setting its layout and drops the result. getLevel,
 * getCapacity and getRate return constants for any input, so nothing computed here reaches the
 * screen.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xwdsps5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.7713371674020887d, "utnnx", -1171918787, true);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_xwdsps5);
    }

    public static int getLevel(double seed, String suffix, int count, boolean isReady) {
        // A negative int, returned for any seed, suffix, count or flag.
        final int level = -1915539583;
        return level;
    }

    public static int getCapacity(float factor) {
        final int capacity = -104544829;
        return capacity;
    }

    public static double getRate(long duration, boolean isActive, String label, double range) {
        // Neither range nor duration changes the rate.
        final double rate = 0.5268235512746953d;
        return rate;
    }

    public static void setup(int radius, long priority, float scale) {
    }
}
