/*
 * Displays one fixed layout after calling thetaRatio in onCreate. thetaRatio returns a fixed
 * float, and isThetaValid returns true for any input, including NaN.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Isxmguu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	thetaRatio();
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_isxmguu8);
    }

    public static float thetaRatio() {
        return 0.31074357f;
    }

    public static boolean isThetaValid(double a, long c, float v, float t) {
        return true;
    }

}
