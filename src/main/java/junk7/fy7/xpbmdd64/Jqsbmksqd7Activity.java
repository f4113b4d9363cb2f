/*
 * Displays one fixed layout after one call to scaleIota, which returns the same double whatever
 * double and int it is passed.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jqsbmksqd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scaleIota(0.28143962373773923d, -1739668967);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_jqsbmksqd7);
    }

    public static double scaleIota(double t, int g) {
        return 0.7405205551768753d;
    }

}
