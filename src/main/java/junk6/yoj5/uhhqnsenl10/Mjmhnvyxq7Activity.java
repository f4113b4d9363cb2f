/*
 * Inflates a fixed layout, then calls computeSpan and discards its float. Both static helpers
 * return constants without reading flag, count, ratio or scale.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mjmhnvyxq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_mjmhnvyxq7);
        computeSpan(false, 1937932783, 0.9359353087283173);
    }

    public static float computeSpan(boolean flag, int count, double ratio) {
        return 0.186342F;
    }

    /**
     * Returns the same float for every flag and scale.
     */
    public static float computeOffset(boolean flag, float scale) {
        return 0.15944767F;
    }
}
