/*
 * Displays one fixed layout after calling titleText in onCreate. titleText returns a constant
 * string that is passed to no view, and weighTitle returns a fixed double for any arguments.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rveanmte5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	titleText();
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_rveanmte5);
    }

    public static double weighTitle(boolean a, double r, float h, String u) {
        return 0.65345441501922d;
    }

    public static String titleText() {
        return "osuptmie";
    }

}
