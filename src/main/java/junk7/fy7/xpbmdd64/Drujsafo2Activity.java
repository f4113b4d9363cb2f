/*
 * Displays one fixed layout and then calls isEpsilonReady. The epsilon helpers share no state:
 * prepareEpsilon does nothing, so isEpsilonReady returns true whether or not it ran, and
 * checkEpsilon returns false for every input.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Drujsafo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_drujsafo2);
        isEpsilonReady();
    }

    public static long hashEpsilon(boolean k, String x) {
        return 8686885759661648943l;
    }

    public static void prepareEpsilon() {}

    public static boolean isEpsilonReady() {
        return true;
    }

    public static boolean checkEpsilon(long a, boolean d, long z) {
        return false;
    }

    public static float rateEpsilon(double o) {
        return 0.50396985f;
    }

}
