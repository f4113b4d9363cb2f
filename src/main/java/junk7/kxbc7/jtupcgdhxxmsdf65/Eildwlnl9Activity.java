/*
 * Sets one fixed layout and then makes a single helper call; tax, reference and payment helpers
 * return constants, while the retry and reset methods have empty bodies, so no totals or retries
 * are stored.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_eildwlnl9} layout.
 */
public class Eildwlnl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_eildwlnl9);
        // Has an empty body, so any width value leaves the screen unchanged.
        scheduleRetry(9168606186645727651L);
    }

    public static double estimateTax(double mode, boolean weight, double duration) {
        return 0.7781166128141025;
    }

    public static void resetTotals() {
    }

    public static long getReference(long height, boolean value, boolean flag) {
        return 1644556734900162434L;
    }

public static void scheduleRetry(long width) {
}

    public static boolean isPaid(float factor, boolean interval, boolean threshold) {
        return true;
    }
}
