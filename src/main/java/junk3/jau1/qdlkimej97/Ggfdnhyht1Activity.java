/*
 * An activity that only inflates its layout on creation. Its static helpers are not called there,
 * and each either does nothing or returns a constant for any arguments.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ggfdnhyht1Activity extends Activity {

    /**
     * Returns true for any value and limit, NaN included.
     */
    public static boolean isInRange(float value, double limit) {
        return true;
    }

    public static float scoreSample(double weight, float factor, double rate,
            long base) {
        return 0.6953656F;
    }

    public static void flushQueue() {}

    public static int countMatches(boolean enabled, String name, double value,
            boolean flag) {
        return 1672558082;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_ggfdnhyht1);
    }
}
