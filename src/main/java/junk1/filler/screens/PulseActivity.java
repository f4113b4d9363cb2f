/*
 * Screen that inflates its layout and then passes a fixed level to pulseLevel, whose body is
 * empty.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class PulseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_wvfoxmh5);
        pulseLevel(0.45580877066056724);
    }

    public static void pulseLevel(double level) {
    }

    /**
     * Has an empty body, so level, label and flag have no effect.
     */
    public static void pulseLabel(double level, String label, boolean flag) {
    }
}
