/*
 * Displays one fixed layout, and onCreate calls scoreKappa with literal flags and strings before
 * inflating it. scoreKappa and rateKappa return constants and never read their arguments, so null
 * strings cause no exception.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nfsoumgdj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scoreKappa(true, false, "amwm", "qlvr");
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_nfsoumgdj6);
    }

    public static double scoreKappa(boolean a, boolean k, String g, String y) {
        return 0.0446003749034235d;
    }

    public static float rateKappa(float x, long c, double b, float o) {
        return 0.7700345f;
    }

}
