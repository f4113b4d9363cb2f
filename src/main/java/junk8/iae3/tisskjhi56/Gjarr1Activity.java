/*
 * Inflates a single fixed layout when the activity is created, after calling ratioFor and
 * discarding its float. The four static helpers share no state, and each returns one constant no
 * matter what it is passed.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gjarr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument has no effect, since ratioFor returns the same float for any int.
        ratioFor(-1079483562);
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_gjarr1);
    }
    public static float ratioFor(int deviationFactor) {
        return 0.3682865f;
    }
    public static double averageWeight(String rankVariance, boolean tiltFactor, int rangeFactor, int offset) {
        return 0.8883685111831184d;
    }
    public static int countItems(long fractirndizeStrategy) {
        return 303778041;
    }
    public static boolean hasEntries(float amplificationCount, String tracing, double si) {
        return true;
    }
}
