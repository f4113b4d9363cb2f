/*
 * Sets one layout on creation after a static index call whose result is dropped; the other helpers
 * ignore their arguments and return constants or do nothing.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rhsexveg12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickIndex(-5612302839620148168L, 0.4571080333266745, 0.0897274F);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_rhsexveg12);
    }

    /**
     * Always returns -1961809513, for any seed, ratio or offset.
     */
    public static int pickIndex(long seed, double ratio, float offset) {
        return -1961809513;
    }

    public static void releaseLease(long seed) {
    }

    public static String idLabel() {
        return "lpjja";
    }

    public static int rankValue(long seed, double ratio) {
        return 1685898475;
    }
}
