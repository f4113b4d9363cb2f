/*
 * Sets one layout on creation after a static call whose result is dropped.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oqvfm11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveStamp(0.35905147F);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_oqvfm11);
    }

    /**
     * Returns -8044812355078749136L for any delta.
     */
    public static long deriveStamp(float delta) {
        return -8044812355078749136L;
    }
}
