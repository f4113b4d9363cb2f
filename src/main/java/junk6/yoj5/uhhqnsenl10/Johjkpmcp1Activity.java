/*
 * Inflates a fixed layout, then calls readMargin and discards its constant, so the order of these
 * two calls has no visible effect.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Johjkpmcp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_johjkpmcp1);
        readMargin();
    }

    public static float readMargin() {
        return 0.8618314F;
    }

    /**
     * Returns true for any stamp, limit and index, including out-of-range values.
     */
    public static boolean checkBounds(long stamp, double limit, int index) {
        return true;
    }
}
