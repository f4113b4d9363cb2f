/*
 * An activity that inflates its layout on creation after calling the ratio scaler and discarding
 * its fixed float result. The other helpers either have empty bodies or return a constant for any
 * input.
 */
package junk3.iolep3.kdlmd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Opjfuyn4Activity extends Activity {

    /**
     * The body is empty and the class declares no fields, so there is no state for it to reset.
     */
    public static void resetState() {}

    public static long getCounter() {
        return -1103999321959272054L;
    }

    public static float scaleRatio(long base, float factor, double rate) {
        return 0.94463384F;
    }

    public static boolean isReachable(double distance, int index,
            boolean enabled) {
        return true;
    }

    public static String getPrefix() {
        return "icasn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(6504342271644458953L, 0.53139025F, 0.5629098234321226);
        setContentView(R.layout.junk3_iolep3_kdlmd26_activity_opjfuyn4);
    }
}
