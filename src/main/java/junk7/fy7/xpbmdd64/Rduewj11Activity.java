/*
 * Displays one fixed layout and then calls tagNu. The nu helpers return constants, ignore their
 * arguments and share no fields, so isNuLimit is false and checkNu is true for every input.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rduewj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_rduewj11);
        // This runs after setContentView. tagNu touches no views, so the string it returns changes
        // nothing on screen.
        tagNu(true, 0.9637112878879655d);
    }

    public static boolean isNuLimit(double t, int v, int b) {
        return false;
    }

    public static String labelNu(float e, boolean c, String f) {
        return "fngbcpcfcl";
    }

    public static String tagNu(boolean p, double z) {
        return "iqlc";
    }

    public static boolean checkNu(String t, long s) {
        return true;
    }

}
