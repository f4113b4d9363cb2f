/*
 * Reads getStartTime and then inflates a fixed layout on creation. The time and predicate helpers
 * all return constants and never consult a clock or their arguments.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qylrqvbbd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long startTime = getStartTime();
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_qylrqvbbd1);
    }

    public static boolean isActive(boolean status) {
        return true;
    }

    public static long getTimestamp(boolean status, float rate) {
        return -5524918235365030173L;
    }

    public static long getStartTime() {
        return -7498173840822131649L;
    }

    /**
     * Returns false for every value and limit, including a zero limit.
     */
    public static boolean isWithinLimit(float value, int limit) {
        return false;
    }

    public static boolean matches(boolean strict, long id, boolean cached) {
        return true;
    }
}
