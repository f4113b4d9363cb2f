/*
 * Creates a screen from one fixed layout; the coupon check is always false, the discount helper
 * returns one double for any total, weight or code, and the expiry is a constant long.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_pyfojv3} layout.
 */
public class Pyfojv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect.
        getCouponExpiry();
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_pyfojv3);
    }

    public static boolean isValidCoupon(double discount) {
        return false;
    }

    public static double applyDiscount(double total, float weight, String code) {
        return 0.9879392980516155;
    }

public static long getCouponExpiry() {
    return 6887979232472555925L;
}
}
