/*
 * Shows one layout-backed screen after calling computeQuota with true, a double and a long,
 * discarding the int it returns.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Orkeldwgb10Activity extends Activity {

    /**
     * Returns one fixed negative int for any input.
     */
    public static int computeQuota(boolean flag, double weight, long seed) {
        return -79180998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(true, 0.3885350118033444, -4581832249594152292L);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_orkeldwgb10);
    }
}
