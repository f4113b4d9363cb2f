/*
 * Reads getEventTime and then inflates a fixed layout on creation. Like computeWeight,
 * getEventTime returns a constant without touching a clock or its arguments.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jkmunhe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long eventTime = getEventTime();
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_jkmunhe6);
    }

    public static long getEventTime() {
        return 6562313619714463032L;
    }

    /**
     * Returns the same weight for any key and base.
     */
    public static double computeWeight(boolean normalized, String key, double base) {
        return 0.0088331435000778;
    }
}
