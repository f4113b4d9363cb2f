/*
 * An activity that, on creation, calls the cost estimator with fixed arguments, drops its result
 * and then inflates its layout. Every helper here returns one constant regardless of its inputs,
 * so no call depends on another.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hwtqro4Activity extends Activity {

    /**
     * Returns the same double for any value, name or factor, including a null name.
     */
    public static double estimateCost(double value, String name,
            float factor) {
        return 0.8504429431707469;
    }

    public static double measureRate(long base, String name, float factor) {
        return 0.014934857294779169;
    }

    public static long getBaseTime(boolean enabled) {
        return 6379153959351959216L;
    }

    public static double computeYield(long base, boolean enabled, float factor,
            double rate) {
        return 0.4974166104113543;
    }

    public static String formatLabel(long base, double value, double limit,
            boolean enabled) {
        return "vpm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(0.18372334914720156, "citrqqwge", 0.3068024F);
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_hwtqro4);
    }
}
