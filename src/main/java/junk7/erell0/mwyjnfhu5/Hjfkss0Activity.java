/*
 * Displays one fixed layout. onCreate calls toggleGain(true) first, then inflates the screen. The
 * helpers keep no fields, so toggleGain changes nothing, and resetTimer and logEvent have empty
 * bodies that do nothing with their arguments.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hjfkss0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	toggleGain(true);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_hjfkss0);
    }

    public static double toggleGain(boolean k) {
        return 0.5310820585691055d;
    }

    public static void resetTimer(long y, float u) {}

    public static String describeCode(int o) {
        return "cvtwkkhada";
    }

    public static void logEvent(long s, boolean b) {}

    public static float mixWeight(float u, double g, String t, long e) {
        return 0.78506136f;
    }

}
