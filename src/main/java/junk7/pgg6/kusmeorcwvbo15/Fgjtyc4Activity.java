/*
 * Displays its layout, then calls checkFlags, which answers true for any level, count or flag. The
 * value computed after inflation therefore never alters the screen.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fgjtyc4Activity extends Activity {
    public static boolean checkFlags(float level, int count, boolean flag) {
        boolean result = true;
        return result;
    }

    /**
     * Gives the same seed whether flag is true or false.
     */
    public static long getSeed(boolean flag) {
        long seed = 3548434506486199648L;
        return seed;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_fgjtyc4);
        final float status = 0.8770262f;
        final int total = 53058164;
        boolean value = false;
        boolean enabled = checkFlags(status, total, value);
    }

}
