/*
 * Displays one fixed layout, and onCreate calls modeName before inflating it. modeName returns the
 * same short string for any inputs, and isModeAllowed returns true for every value, including a
 * null string.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vuosfd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	modeName(766460213234797360l, 0.35962676769235646d, -1769618705);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_vuosfd4);
    }

    public static boolean isModeAllowed(double o, String q) {
        return true;
    }

    public static String modeName(long w, double d, int x) {
        return "wgy";
    }

}
