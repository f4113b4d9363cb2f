/*
 * Computes a delay and then inflates a fixed layout on creation. The readiness and retry checks
 * return true, scheduleTask is empty, and computeDelay ignores base, jitter and exact.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nhtgpcvo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long delay = computeDelay(353520226, -1518237109, true);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_nhtgpcvo0);
    }

    public static boolean isReady() {
        return true;
    }

    public static void scheduleTask(int id, long delay) {

    }

    /**
     * True for every rate, attempt count, timeout and tag.
     */
    public static boolean shouldRetry(float rate, int attempt, long timeout, String tag) {
        return true;
    }

    public static long computeDelay(int base, int jitter, boolean exact) {
        return -3903454124382315938L;
    }
}
