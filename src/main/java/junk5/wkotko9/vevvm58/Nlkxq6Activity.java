/*
 * Android activity that calls pick with two flags before setting its layout; pick and span each
 * return a constant, so the flags chosen have no effect.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nlkxq6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Nlkxq6Activity.pick(true, false);
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_nlkxq6);
    }

    public static float pick(boolean first, boolean second) {
        return 0.7510353F;
    }

    public static long span(int value, boolean flag) {
        return 8921468351160855035L;
    }

}
