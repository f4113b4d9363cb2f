/*
 * Sets one layout on creation after a static call that returns a constant and changes nothing.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Crkomx5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adjustOffset(0.1790976F);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_crkomx5);
    }

    /**
     * Yields 0.33081287F for every input value.
     */
    public static float adjustOffset(float value) {
        return 0.33081287F;
    }
}
