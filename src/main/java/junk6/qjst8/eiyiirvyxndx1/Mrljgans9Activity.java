/*
 * Shows one screen; onCreate calls computeDensity with a string and false, ignores the double
 * returned, then inflates its layout.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mrljgans9Activity extends Activity {

    /**
     * Returns the same double for any name and flag.
     */
    public static double computeDensity(String name, boolean flag) {
        return 0.4348513324580401;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity("lpmis", false);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_mrljgans9);
    }
}
