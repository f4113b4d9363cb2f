/*
 * Sets one layout on creation after calling a static helper with an empty body. The remaining
 * static helpers are independent and stateless, and each is either empty or returns a constant.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ewspgg9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dispatchTask("pgvdqispa", -1376135075, 8207917081599454073L, 899883546747929783L);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_ewspgg9);
    }

    public static void configureWindow(int size, double ratio, int count) {
    }

    /**
     * Always false, whatever the flag, attempt and limit.
     */
    public static boolean shouldRetry(boolean flag, int attempt, int limit) {
        return false;
    }

    public static float weighBlend(float first, float second, long stamp, boolean flag) {
        return 0.91550106F;
    }

    public static double baseRatio() {
        return 0.7623955346083058;
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void dispatchTask(String label, int size, long stamp, long limit) {
    }
}
