/*
 * Calls readSpeed with a literal level and drops the float, then inflates a fixed layout. The five
 * static helpers each return a constant and share no state.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yktlgtv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpeed(1448832335);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_yktlgtv9);
    }

    public static float readSpeed(int level) {
        return 0.82017374F;
    }

    public static float computeBoost(float scale, boolean flag, double ratio) {
        return 0.10302657F;
    }

    public static long readDeadline() {
        return -3244241143107658544L;
    }

    /**
     * count is not used as an exponent or loop bound, so zero or negative counts return the same
     * double.
     */
    public static double computeDecay(double ratio, int count) {
        return 0.5289395445504408;
    }

    /**
     * Returns true for every ratio, NaN included.
     */
    public static boolean isRunning(double ratio) {
        return true;
    }
}
