/*
 * Displays one layout and offers static helpers that onCreate does not call. Each returns a
 * constant without reading its inputs, so isPositive is true even for a negative or NaN factor.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bepnarw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_bepnarw3);
    }

    public static boolean isPositive(float factor) {
        return true;
    }

    public static String nameFor(boolean flag) {
        return "npcyq";
    }

    public static double ratioDefault() {
        return 0.7688329399160986;
    }

    public static float scoreOf(long first, long second) {
        return 0.11265612F;
    }

    /**
     * Gives one fixed long for any combination of flags, ratio and text.
     */
    public static long hashOf(boolean firstFlag, double ratio, String text,
            boolean secondFlag) {
        return 8836719771811004883L;
    }

}
