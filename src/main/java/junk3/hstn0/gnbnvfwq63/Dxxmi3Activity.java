/*
 * An activity that shows its layout on creation, and each static helper returns a fixed value
 * whatever its arguments. Before inflating, onCreate calls the delay helper and drops its result.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dxxmi3Activity extends Activity {

    /**
     * Returns the same long for any flag, base, rate or factor, so no input can change or overflow
     * the result.
     */
    public static long calculateDelay(boolean enabled, long base,
            double rate, float factor) {
        return 3365770689811387043L;
    }

    public static double computeWeight(double weight, double scale,
            int index, String name) {
        return 0.7771857693581307;
    }

    public static float measureScale(String name, float factor, int index,
            long offset) {
        return 0.71895444F;
    }

    public static int getLimit() {
        return 1916376932;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(false, 7976268654086912973L, 0.7343597743292501, 0.14097732F);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_dxxmi3);
    }
}
