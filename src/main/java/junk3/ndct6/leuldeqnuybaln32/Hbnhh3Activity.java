/*
 * Calls nextToken with a fixed seed before inflating its layout; nextToken and evaluateScore
 * return constants, while updateGrid and toggleMode have empty bodies.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hbnhh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hbnhh3Activity.nextToken(3714938374097812257l, true);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_hbnhh3);
    }

    public static void updateGrid(float ratio, int bias, int flags, double sample) { }

 public static void toggleMode(boolean state, boolean strict) { }

 /**
  * Repeated calls with any seed return the same long, so successive tokens never differ.
  */
 public static long nextToken(long seed, boolean alt) { return 631944109235026190l; }

 public static double evaluateScore(float unit, double sample, int flags, String note) { return 0.3870342406757846; }
}
