/*
 * Displays one fixed layout. onCreate calls runMu, whose body is empty, and then inflates the
 * screen. Because runMu sets nothing, isMuSet returns true whether or not it ran, and countMu and
 * seedMu return fixed literals.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pqqqyssdn13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	runMu();
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_pqqqyssdn13);
    }

    public static void runMu() {}

    public static boolean isMuSet(boolean b, double z) {
        return true;
    }

    public static int countMu(int w, long h, long q, String g) {
        return -2069862991;
    }

    public static long seedMu() {
        return -2010725066422513428l;
    }

}
