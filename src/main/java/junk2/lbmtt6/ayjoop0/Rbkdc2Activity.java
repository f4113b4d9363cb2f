/*
 * Activity whose onCreate only inflates its layout. Its static helpers are not invoked from here,
 * and the two that return values give constants.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rbkdc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_rbkdc2);
    }

    public static void update(String header, String format, long seed) {
    }

    public static void apply(int capacity, long priority, String tag, float height) {
    }

    public static void adjust(float ratio, int ratio2) {
    }

    /**
     * Returns false for every tag, null included.
     */
    public static boolean isAllowed(String tag) {
        final boolean allowed = false;
        return allowed;
    }

    /**
     * The threshold does not depend on header, flag, offset or radius.
     */
    public static double getThreshold(String header, boolean isActive, double offset, double radius) {
        final double threshold = 0.12999871141391728d;
        return threshold;
    }
}
