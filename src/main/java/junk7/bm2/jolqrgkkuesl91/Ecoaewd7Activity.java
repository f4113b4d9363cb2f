/*
 * Sets one layout on creation; static helpers keep no state, and the one called before the layout
 * only returns a constant int.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ecoaewd7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveIndex(-849570344, 0.9173391116364957, 0.34275842F);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_ecoaewd7);
    }

    /**
     * Returns 2102345375 regardless of seed, ratio or bias.
     */
    public static int deriveIndex(int seed, double ratio, float bias) {
        return 2102345375;
    }

    public static void applyPolicy(boolean flag, boolean other, double ratio, int count) {
    }
}
