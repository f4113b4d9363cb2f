/*
 * Android activity that calls baseRate, whose fixed double is not kept, then sets its layout;
 * skewOf and stamp likewise return constants that no argument can change.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hrmcxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hrmcxv0Activity.baseRate();
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_hrmcxv0);
    }

    public static double baseRate() {
        return 0.6157010884935207;
    }

    public static double skewOf(boolean flag, long value) {
        return 0.07312892407866434;
    }

    public static long stamp(String text, boolean first, boolean second) {
        return 2857437403927560072L;
    }

}
