/*
 * Displays one fixed layout, and onCreate calls computeWindow with literal arguments before
 * inflating it. computeWindow and countWindows ignore their parameters, so their results never
 * vary with the string, flags or longs given.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mdscnfw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	computeWindow(-4040096043040696589l, true, 7595373147667162825l, "uggalmd");
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_mdscnfw9);
    }

    public static double computeWindow(long x, boolean f, long r, String h) {
        return 0.07788791562630937d;
    }

    public static int countWindows(boolean m, int k, double s) {
        return -1910927584;
    }

}
