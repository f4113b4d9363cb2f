/*
 * Screen that calls idSeed, discards its constant, then inflates its layout; isArmed, gainLevel
 * and biasLevel likewise return fixed values, so no helper depends on another or on input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class IdSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idSeed();
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_dedjjrgk0);
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isArmed(boolean flag) {
        return false;
    }

    public static float gainLevel(boolean flag, float level, double scale, long seed) {
        return 0.0969941f;
    }

    public static float biasLevel() {
        return 0.6191291f;
    }

    public static long idSeed() {
        return 137976406852721224L;
    }
}
