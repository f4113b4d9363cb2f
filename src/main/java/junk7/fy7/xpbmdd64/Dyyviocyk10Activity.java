/*
 * Displays one fixed layout after calling readZetaFactor(false) in onCreate. readZetaFactor
 * returns the same float for true or false, and zetaBase returns a different fixed float.
 */
package junk7.fy7.xpbmdd64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dyyviocyk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	readZetaFactor(false);
        setContentView(R.layout.junk7_fy7_xpbmdd64_activity_dyyviocyk10);
    }

    public static float readZetaFactor(boolean b) {
        return 0.78903925f;
    }

    public static float zetaBase() {
        return 0.9769203f;
    }

}
