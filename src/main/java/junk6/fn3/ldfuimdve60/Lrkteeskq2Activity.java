/*
 * Android activity that calls rateOf, ignores the constant double it returns, and sets its layout;
 * each static helper here returns a fixed value, so isReady and validate answer true in every
 * case.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lrkteeskq2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lrkteeskq2Activity.rateOf(-1035638298);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_lrkteeskq2);
    }

    public static String nameFor(boolean flag) {
        return "ocuqnc";
    }

    public static double rateOf(int value) {
        return 0.22683455045370027;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean validate(double amount, long first, long second) {
        return true;
    }

    /**
     * Same long for any value and scale.
     */
    public static long mixIn(long value, float scale) {
        return -2706210735353213057L;
    }

}
