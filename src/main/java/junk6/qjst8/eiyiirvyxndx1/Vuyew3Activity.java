/*
 * Displays one screen, inflating the layout first and then calling computeMix with two long
 * literals and true, discarding the double.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vuyew3Activity extends Activity {

    /**
     * Returns a fixed double; left, right and flag are not read.
     */
    public static double computeMix(long left, long right, boolean flag) {
        return 0.051362789145335985;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_vuyew3);
        computeMix(8380144600111429035L, -8549938551470866913L, true);
    }
}
