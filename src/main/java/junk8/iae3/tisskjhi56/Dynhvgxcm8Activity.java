/*
 * Displays one layout-backed screen, calling makeSeed with literal arguments before inflating the
 * layout and throwing away its return value. Each static method returns the same literal on every
 * call, so no output depends on its inputs and no state links the methods.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dynhvgxcm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this before setContentView is harmless because makeSeed touches no views and has
        // no side effects.
        makeSeed(0.37970726476766703, 0.8936142f, "rtim");
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_dynhvgxcm8);
    }
    public static boolean checkBounds(boolean asInverted, double modFactor, double equauizeFactor) {
        return false;
    }
    public static float scoreFactor(final String zoneName, long significanceLevel, float scoreFactor) {
        return 0.81095546f;
    }
    public static long makeSeed(double multiplier, float orthogonalFactor, String exoticVector) {
        return -3410525240034903310L;
    }
    public static double calcOffset(long offsetVariance, String offsetMethod, double unpredictibilityFactor, long offsetMultiplier) {
        return 0.38454004082001414d;
    }
    public static boolean isValidName(final String zoneName) {
        return true;
    }
}
