/*
 * Displays one fixed layout. onCreate first calls scoreOmicron, which keeps no state and returns
 * the same double for any long, float and flags.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xyfseas0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scoreOmicron(1287986075719854367l, 0.27783287f, true, false);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_xyfseas0);
    }

    public static double scoreOmicron(long n, float f, boolean p, boolean x) {
        return 0.9116667011931138d;
    }

}
