/*
 * Android activity that calls rateOf with a string and a double before setting its layout; rateOf
 * returns the same double for any text or amount and the result is dropped.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iravtn5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Iravtn5Activity.rateOf("okmad", 0.4377569330758111);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_iravtn5);
    }

    /**
     * Empty body, so publishing any combination of inputs has no effect.
     */
    public static void publish(double amount, String text, boolean flag, float value) {
    }

    public static long windowOf(boolean first, double amount, boolean second) {
        return -7377629426309825749L;
    }

    public static long hashOf(int index, double amount, long value) {
        return 4885424669888470403L;
    }

    public static String keyOf(int index, double amount) {
        return "jyrf";
    }

    public static double rateOf(String text, double amount) {
        return 0.44548726081572465;
    }

}
