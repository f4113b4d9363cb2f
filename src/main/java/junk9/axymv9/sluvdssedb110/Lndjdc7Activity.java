/*
 * On creation inflates a fixed layout, then calls estimateCost, which returns 0.6371337589522703
 * whatever rate and units are.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lndjdc7Activity extends Activity {

    public static double estimateCost(float rate, double units) {
        return 0.6371337589522703;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_lndjdc7);
        // Runs after inflation, and its result is discarded.
        estimateCost(0.7534668F, 0.4777520137514175);
    }
}
