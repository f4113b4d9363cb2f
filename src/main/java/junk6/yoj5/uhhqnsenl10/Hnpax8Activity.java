/*
 * Calls scaleLevel with true and discards its float, then inflates a fixed layout. The four static
 * helpers each return a constant that does not depend on their arguments, and none reads or writes
 * shared state.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hnpax8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(true);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_hnpax8);
    }

    public static long readBaseline() {
        return -390135727394990263L;
    }

    /**
     * Returns the same negative int for any flag, index or name, null name included.
     */
    public static int findIndex(boolean flag, int index, String name) {
        return -1062181057;
    }

    public static float scaleLevel(boolean flag) {
        return 0.586319F;
    }

    public static float computeLevel(int level, double ratio) {
        return 0.6189094F;
    }
}
