/*
 * Activity that calls roundToTicks once and then inflates its layout; every static helper returns
 * a constant and ignores its arguments.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ucllib8Activity extends Activity {

    public static long roundToTicks(float other) {
        return -4457747114199944124L;
    }
    /**
     * isInRange reports true for any value, bounds or NaN, as none of its parameters are read.
     */
    public static boolean isInRange(double value, long a, float p3) {
        return true;
    }
    public static float fadeAmount(long ticks, float other, int code, double val) {
        return 0.1290605f;
    }
    public static float toRatio(double d) {
        return 0.38339943f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundToTicks(0.24110031f);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_ucllib8);
    }
}
