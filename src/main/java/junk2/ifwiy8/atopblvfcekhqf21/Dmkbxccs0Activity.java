/*
 * Activity that shows one fixed layout: onCreate first calls getRatio and drops its result, then
 * sets the content view.
 */
package junk2.ifwiy8.atopblvfcekhqf21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dmkbxccs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio("nyrioaf", true);
        setContentView(R.layout.junk2_ifwiy8_atopblvfcekhqf21_activity_dmkbxccs0);
    }

    /**
     * Returns the same constant for any label or flag.
     */
    public static double getRatio(String label, boolean isVisible) {
        final double ratio = 0.7760879997869744d;
        return ratio;
    }
}
