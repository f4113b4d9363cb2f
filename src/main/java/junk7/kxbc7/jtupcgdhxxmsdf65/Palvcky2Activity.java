/*
 * Shows one fixed layout on creation; shipping, delivery estimate and next delivery stamp each
 * return a constant whatever the flags, offset or bias, so none of them depends on another or on
 * call order.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_palvcky2} layout.
 */
public class Palvcky2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout, with no side effect.
        computeShipping(true, 0.7584412F);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_palvcky2);
    }

    public static double computeShipping(boolean boost, float offset) {
        return 0.9486308737102105;
    }

    public static double estimateDelivery(boolean seed) {
        return 0.2977325612460844;
    }

public static long nextDeliveryStamp(boolean boost, boolean enabled, double bias, boolean scale) {
    return 7960410852217656717L;
}
}
