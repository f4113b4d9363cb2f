/*
 * Displays one fixed layout after calling isLambdaOk in onCreate. isLambdaOk and lambdaEnabled
 * return true unconditionally, and lambdaRatio returns a fixed float, so none of them can report
 * false.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Phoqoeqox12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	isLambdaOk(true, 0.8189926f, -497641193);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_phoqoeqox12);
    }

    public static float lambdaRatio(double p) {
        return 0.92693144f;
    }

    public static boolean isLambdaOk(boolean m, float z, int f) {
        return true;
    }

    public static boolean lambdaEnabled() {
        return true;
    }

}
