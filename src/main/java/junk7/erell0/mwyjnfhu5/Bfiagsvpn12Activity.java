/*
 * Displays one fixed layout. onCreate calls pickLabel with two literal strings before inflating
 * it. Both helpers return constants whatever their arguments are, so null or empty strings cannot
 * change their result.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bfiagsvpn12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	pickLabel("lmtx", "umlntqp");
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_bfiagsvpn12);
    }

    public static String pickLabel(String tok1, String tok2) {
        return "lsr";
    }

    public static double measureWeight(String t, boolean f, int r, boolean g) {
        return 0.27747393134877163d;
    }

}
