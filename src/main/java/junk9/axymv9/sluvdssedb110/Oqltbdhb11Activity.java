/*
 * Inflates a fixed layout once created, first calling hashSignal, whose constant result is not
 * kept; the other helpers return fixed values or, for resetState, do nothing, so no state exists
 * to reset.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oqltbdhb11Activity extends Activity {

    /**
     * Gives the same token for every seed, index and flag.
     */
    public static long deriveToken(long seed, int index, boolean flag) {
        return -8197104263945020180L;
    }

    public static int hashSignal(double value) {
        return -326057171;
    }

    public static void resetState() {}

    public static int averageLevel(double first, double second, float bias) {
        return 1588766447;
    }

    public static boolean checkThreshold(float level, boolean flag, String label, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSignal(0.4372320110228357);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_oqltbdhb11);
    }
}
