/*
 * Shows one fixed layout on creation; the discount and subtitle helpers return constants whatever
 * their inputs, so no value flows from one into the other.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_cmmluown5} layout.
 */
public class Cmmluown5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields the same float for any text, amounts or flag.
        computeDiscount("rhabywwed", 0.54046744F, 0.8871793537401887, true);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_cmmluown5);
    }

    public static String getSubtitle(double diff, int duration, double weight) {
        return "ybcstib";
    }

    public static float computeDiscount(String extra, float total, double amount, boolean diff) {
        return 0.20080209F;
    }
}
