/*
 * Displays one screen; onCreate sets the content view and then calls adjustBounds, which has an
 * empty body, so that call has no effect.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pshprpmn1Activity extends Activity {

    public static double computeRatioValue(long seed, float scale, boolean flag, int count) {
        return 0.9510598189790404;
    }

    public static String buildCaption() {
        return "lppegfca";
    }

    /**
     * Empty body: min and max are neither checked nor stored.
     */
    public static void adjustBounds(float min, float max) {}

    /**
     * Returns the same long whether flag is true or false.
     */
    public static long computeBudget(boolean flag) {
        return 6550092663389192577L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_pshprpmn1);
        adjustBounds(0.8761298f, 0.22992498f);
    }
}
