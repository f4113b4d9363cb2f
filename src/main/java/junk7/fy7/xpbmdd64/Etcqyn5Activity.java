/*
 * Displays one fixed layout, and onCreate calls scoreEta with literal arguments before inflating
 * it. All four helpers return constants and ignore their parameters, so seedEta yields the same
 * long for either flag and scoreEta never reads its strings.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Etcqyn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	scoreEta(0.78982615f, "qasoaijm", "urh", "exdl");
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_etcqyn5);
    }

    public static String etaTag(long m, double s) {
        return "bdvhmqw";
    }

    public static double scoreEta(float k, String c, String r, String w) {
        return 0.712710751655542d;
    }

    public static double weighEta(int e, boolean x, boolean z) {
        return 0.9508437329928473d;
    }

    public static long seedEta(boolean y) {
        return -3816534237272780837l;
    }

}
