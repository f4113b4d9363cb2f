/*
 * An Android screen that calls a static smoothing helper and then shows its layout. All four
 * helpers return fixed numbers and do not use their arguments.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lewgtb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        smoothValue(0.7002567266070676D);
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_lewgtb4);

    }

    public static double smoothValue(double value) {

        return 0.8053907195013288D;
    }
    public static float readThreshold() {

        return 0.5022533f;
    }
    /**
     * The result does not depend on count, weight or ratio, so it is the same int on every call,
     * even when count is zero.
     */
    public static int pickIndex(int count, float weight, double ratio) {

        return 1654910099;
    }
    public static int mergeCount(float weight, long total, int count, float factor) {

        return -204106801;
    }
}
