/*
 * An Android screen that shows its layout first and then calls one static helper. Its static
 * methods return fixed numbers or have empty bodies, ignore their arguments and share no state.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fgqttyikd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_fgqttyikd5);
        // Called after setContentView; the float it returns is not kept, so this order has no
        // visible effect.
        deriveGain(-1795688090, -2060947532572453371L);

    }

    public static double readOffset() {

        return 0.7721275424872905D;
    }
    public static float blendLevel(int level, long first, long second, long third) {

        return 0.52554405f;
    }
    /**
     * Empty body: name, value and code are not recorded anywhere.
     */
    public static void logEvent(String name, double value, int code) {

    }
    public static double scaleAmount(float amount, int factor) {

        return 0.871675995464293D;
    }
    public static float deriveGain(int level, long seed) {

        return 0.92562467f;
    }
}
