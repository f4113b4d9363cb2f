/*
 * Activity that sets one layout in onCreate after calling measureWeight, whose result is a fixed
 * double independent of all four arguments.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ptyxh0Activity extends Activity {

    public static double measureWeight(float a, boolean flagA, float b, boolean flagB) {
        return 0.29911731595429725;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true for both flags changes nothing.
        measureWeight(0.3495956f, true, 0.28216982f, true);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_ptyxh0);
    }
}
