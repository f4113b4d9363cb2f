/*
 * Inflates a fixed layout on creation. Each static compute and getter method returns a hard-coded
 * value and never reads its parameters or any shared state.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pdjprg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before other setup, and skipping it raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        int count = computeCount(0.33975645071900973, false);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_pdjprg5);
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeRatio(float scale, long offset, boolean flag) {
        return 0.07345378852697004;
    }

    public static int computeCount(double x, boolean flag) {
        return -1774594313;
    }

    public static long computeOffset(boolean flag, long y, float scale) {
        return -2558382215840308002L;
    }

    public static float getScale() {
        return 0.22617716f;
    }
}
