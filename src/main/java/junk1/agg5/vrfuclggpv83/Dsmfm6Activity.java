/*
 * Displays one layout on creation and then calls scoreFloat, whose result is discarded.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dsmfm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_dsmfm6);
        Dsmfm6Activity.scoreFloat("qouqeeqk", "gbg");
    }

    /**
     * Returns the same constant for any pair of strings, including null ones, since neither
     * argument is read.
     */
    public static float scoreFloat(String text, String secondText) {
        return 0.9687153F;
    }
}
