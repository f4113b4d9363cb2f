/*
 * Displays one fixed layout after calling currentLevel in onCreate. currentLevel and rankLevel
 * return constant literals and read no state, so the screen is the same on every launch.
 */
package junk7.erell0.mwyjnfhu5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lmuvqkam1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	currentLevel();
        setContentView(R.layout.junk7_erell0_mwyjnfhu5_activity_lmuvqkam1);
    }

    public static float currentLevel() {
        return 0.97315556f;
    }

    public static int rankLevel(String x, boolean h) {
        return -1739688924;
    }

}
