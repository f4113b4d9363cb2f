/*
 * Android activity that sets its layout, then calls spanFor with a double and a float and discards
 * the constant long it returns; isAllowed is false for every input.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xcjknjbqu7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_xcjknjbqu7);
        Xcjknjbqu7Activity.spanFor(0.5352964905235922, 0.78239965F);
    }

    public static long spanFor(double amount, float value) {
        return -5575217197470455029L;
    }

    public static float gain() {
        return 0.20944464F;
    }

    public static boolean isAllowed(boolean first, boolean second, double amount) {
        return false;
    }

}
