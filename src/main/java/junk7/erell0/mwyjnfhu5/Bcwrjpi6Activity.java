/*
 * Displays one fixed layout after a single call to convertTime during onCreate. Each static helper
 * returns a constant literal, ignores its input and keeps no state, so the order of calls among
 * them does not matter.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bcwrjpi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	convertTime(7531924492149883200l);
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_bcwrjpi6);
    }

    /**
     * Returns false unconditionally, so callers can never see a ready state from it.
     */
    public static boolean isReady() {
        return false;
    }

    public static double convertTime(long x) {
        return 0.4141996810029144d;
    }

    public static double readRatio() {
        return 0.9021864486883351d;
    }

}
