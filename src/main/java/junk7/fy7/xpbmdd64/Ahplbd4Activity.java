/*
 * Displays one fixed layout after calling scaleGamma with literal arguments in onCreate. Both
 * helpers ignore their inputs: scaleGamma returns one fixed double, and pickIndex returns the same
 * negative int for any arguments.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahplbd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scaleGamma(-4708512235679997792l, false, 0.8355156849750275d, true);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_ahplbd4);
    }

    public static int pickIndex(int a, double q) {
        return -1310790123;
    }

    public static double scaleGamma(long f, boolean j, double m, boolean p) {
        return 0.22893277516180754d;
    }

}
