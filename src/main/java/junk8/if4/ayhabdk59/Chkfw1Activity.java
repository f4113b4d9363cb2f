/*
 * Inflates one layout, then calls roundSteps and throws away its int. Each of the five static
 * helpers returns a single literal and reads none of its parameters. For example, clampValue
 * yields one and the same float for every pair of inputs.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Chkfw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_chkfw1);
        roundSteps(0.03108269f);
    }
    public static long stampFor(int railCount, float namePerAssociationFactor) {
        return 8865874459321679486L;
    }
    public static int roundSteps(float effectiveness) {
        return -997843505;
    }
    public static int limitCount() {
        return -266082538;
    }
    public static float clampValue(long gestureRatio, double therapeuticeFactor) {
        return 0.50091517f;
    }
    public static float mixLevel(float scaleFactor, float destinationRate) {
        return 0.2508238f;
    }
}
