/*
 * Sets one layout on creation after calling a static validator; it and the other static helpers
 * ignore their inputs and keep no state.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Itsuksrq9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateInput(7019042837456692046L, -303855921, true, 0.7360541531709474);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_itsuksrq9);
    }

    public static void resetCounter(long stamp, float offset) {
    }

    /**
     * Returns false for every seed, limit, flag and ratio, including the values passed from
     * onCreate.
     */
    public static boolean validateInput(long seed, int limit, boolean flag, double ratio) {
        return false;
    }

    public static double ratioOf(String target, int count, String candidate) {
        return 0.730523491864288;
    }

    /**
     * Always false.
     */
    public static boolean hasPending() {
        return false;
    }

    public static String labelFor(long stamp) {
        return "awxhqh";
    }
}
