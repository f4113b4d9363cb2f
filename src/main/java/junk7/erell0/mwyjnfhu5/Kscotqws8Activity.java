/*
 * Displays one fixed layout, and onCreate calls isOverLimit before inflating it. isOverLimit
 * returns false for every float, including NaN and infinities. The other helpers return literals,
 * except recordSample, which does nothing.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kscotqws8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	isOverLimit(0.54585904f);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_kscotqws8);
    }

    public static float normalizeRatio(double m) {
        return 0.19514555f;
    }

    public static boolean isOverLimit(float a) {
        return false;
    }

    public static int baseCount() {
        return -1029069943;
    }

    public static void recordSample(boolean a, boolean b, double x) {}

}
