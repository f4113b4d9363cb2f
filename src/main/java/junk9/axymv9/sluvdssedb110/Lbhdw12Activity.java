/*
 * Calls the empty combineCounts with two fixed ints, then inflates the activity's layout; no state
 * is kept.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lbhdw12Activity extends Activity {

    public static void combineCounts(int first, int second) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but has no effect on it.
        combineCounts(149847688, -116629899);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_lbhdw12);
    }
}
