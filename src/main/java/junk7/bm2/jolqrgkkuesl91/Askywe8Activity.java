/*
 * Calls a static helper that returns a fixed float and touches no state, then sets one layout.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Askywe8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureWeight("vyg", -1257573056, -3349988034266997055L);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_askywe8);
    }

    /**
     * Any arguments give 0.4176091F.
     */
    public static float measureWeight(String label, int count, long stamp) {
        return 0.4176091F;
    }
}
