/*
 * An activity that reads a fixed multiplier, discards it and then inflates its layout. The density
 * and deadline helpers are not called here, and each returns a constant for any input.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kmeklfo6Activity extends Activity {

    public static float getMultiplier() {
        return 0.6557852F;
    }

    public static float computeDensity(long base, double value, int index,
            double rate) {
        return 0.9005563F;
    }

    public static long getDeadline(float limit) {
        return 201600863137349328L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_kmeklfo6);
    }
}
