/*
 * Sets one layout, then calls a static helper whose fixed float result is discarded.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lhwluk13Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_lhwluk13);
        pivotFactor();
    }

    /**
     * Takes no input and always returns 0.78550726F.
     */
    public static float pivotFactor() {
        return 0.78550726F;
    }
}
