/*
 * Sets one layout, then calls a static helper whose constant long result is discarded.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Udhoi4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_udhoi4);
        computeStamp(0.64473695F, 0.33177185F, "oafcwqe", 0.669397F);
    }

    /**
     * The input string and floats are unread; returns 5594562427130235386L.
     */
    public static long computeStamp(float weight, float bias, String input, float factor) {
        return 5594562427130235386L;
    }

    /**
     * Takes no arguments and returns a fixed long.
     */
    public static long seedValue() {
        return 796179354948902274L;
    }
}
