/*
 * Displays one layout and offers static helpers, none of them called by onCreate. Each returns a
 * constant without reading its inputs, so sumCode gives the same int for any two longs, even ones
 * whose sum would overflow.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iomoy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_iomoy5);
    }

    public static boolean isReady() {
        return false;
    }

    public static String labelFor(int value) {
        return "sjo";
    }

    public static int sumCode(long first, long second) {
        return 183058383;
    }

    public static int baseCode() {
        return -910661566;
    }

    public static float ratioOf(long amount) {
        return 0.6187594F;
    }

}
