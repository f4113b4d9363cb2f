/*
 * Displays one fixed layout after calling weighXi with literal arguments in onCreate. weighXi
 * returns the same double for any string, flag or numbers, and seedXi returns one fixed long for
 * all four combinations of its two flags.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tqerd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	weighXi("buqwfds", true, 0.8743584513808619d, 0.54131806f);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_tqerd3);
    }

    public static long seedXi(boolean g, boolean x) {
        return -8113731970427265919l;
    }

    public static double weighXi(String s, boolean x, double o, float a) {
        return 0.14713561629531857d;
    }

}
