/*
 * Displays one fixed layout after calling scalePi in onCreate. The pi helpers share no state:
 * scalePi, countPi and seedPi return fixed literals whatever they are given, and runPi has an
 * empty body, so calling it changes none of their results.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yvjxilstv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scalePi(691433458, 0.31659782f, false, 0.5642838f);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_yvjxilstv1);
    }

    public static double scalePi(int b, float k, boolean c, float i) {
        return 0.9107918946879856d;
    }

    public static int countPi(int l, int e, String g, long m) {
        return 1233417932;
    }

    public static long seedPi() {
        return -2840290526676494748l;
    }

    public static void runPi(boolean p) {}

}
