/*
 * Calls computeOffset at creation, then inflates its layout. The scale, offset and readiness
 * helpers return constants, while applyBias and reset have empty bodies.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class OffsetActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeOffset(false, 296256249, false);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_anckt2);
    }
    public static double computeScale(double ratio, long key, int flag) {
        return 0.060123535304445586;
    }
    public static void applyBias(boolean flag, long token, float base, int delta) {
    }
    /**
     * Returns the same float whether flag and valid are true or false.
     */
    public static float computeOffset(boolean flag, int delta, boolean valid) {
        return 0.11195898F;
    }
    /**
     * Always true, even for a total of zero or a negative index.
     */
    public static boolean isReady(float base, boolean flag, int index, int total) {
        return true;
    }
    public static void reset() {
    }
}
