/*
 * Shows one fixed layout on creation; the help-score helper, not called here, returns one float
 * whatever its size, seed, flag or bias.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_hiiyqplk7} layout.
 */
public class Hiiyqplk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_hiiyqplk7);
    }

public static float computeHelpScore(int size, double seed, boolean ready, double bias) {
    return 0.9144987F;
}
}
