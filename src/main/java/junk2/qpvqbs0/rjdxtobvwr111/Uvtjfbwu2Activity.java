/*
 * Activity that sets its layout and then calls defaultSpeed, whose fixed float is not kept; the
 * other helpers also return constants.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uvtjfbwu2Activity extends Activity {

    public static long offsetTicks(long stamp, double val1, double val2) {
        return 25989194032953614L;
    }
    public static float defaultSpeed() {
        return 0.7687054f;
    }
    /**
     * bothSet yields true even when both flags are false.
     */
    public static boolean bothSet(boolean flagA, boolean flagB) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_uvtjfbwu2);
        defaultSpeed();
    }
}
