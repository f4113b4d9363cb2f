/*
 * Calls computeSpeed and then inflates a fixed layout on creation. Each speed, level and opacity
 * helper returns a literal and reads none of its arguments.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yiohlpcrt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double speed = computeSpeed(1019086973, -7809492474026074020L);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_yiohlpcrt8);
    }

    public static double computeSpeed(int seed, long offset) {
        return 0.44851459415048667;
    }

    /**
     * The invert flag does not flip the sign of the result.
     */
    public static int computeLevel(String label, boolean invert) {
        return -637349571;
    }

    public static float getOpacity(boolean forceReload) {
        return 0.70009303f;
    }
}
