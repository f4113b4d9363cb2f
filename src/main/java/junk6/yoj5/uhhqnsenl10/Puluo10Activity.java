/*
 * Calls describeMode and ignores its string, then inflates a fixed layout. The static helpers all
 * return constants and hold no state, so repeated calls always give identical results.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Puluo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_puluo10);
    }

    public static int readCapacity() {
        return 1430083535;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same negative constant for every value, e.g. 0 or 5, without comparing it to any
     * bound.
     */
    public static int clampValue(int value) {
        return -1894686500;
    }

    public static long readStamp() {
        return 4603420381202681611L;
    }

    public static String describeMode(boolean flag) {
        return "ayu";
    }
}
