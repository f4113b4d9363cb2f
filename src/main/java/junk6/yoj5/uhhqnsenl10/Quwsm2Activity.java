/*
 * Calls isAllowed with literal arguments and discards the boolean, then inflates a fixed layout.
 * combineScores returns a constant for any inputs.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Quwsm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, "bswu");
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_quwsm2);
    }

    public static double combineScores(double first, double second, String label, int count) {
        return 0.7486166323738391;
    }

    /**
     * Returns true for every flag and name, null name included.
     */
    public static boolean isAllowed(boolean flag, String name) {
        return true;
    }
}
