/*
 * An activity that inflates its layout on creation after calling the event describer and dropping
 * its string. Every helper returns a constant regardless of its arguments.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tyowdnglh7Activity extends Activity {

    public static double computeOffset(boolean first, boolean second,
            long base, String name) {
        return 0.7338078146379798;
    }

    /**
     * Reports false for any deadline, whether past, future, zero or negative.
     */
    public static boolean isExpired(long deadline) {
        return false;
    }

    public static String describeEvent(long id, boolean enabled) {
        return "jmhy";
    }

    public static double getRate() {
        return 0.5621683789210186;
    }

    public static int selectPriority(boolean first, String name,
            boolean second) {
        return 1307933980;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(-312874910440856992L, true);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_tyowdnglh7);
    }
}
