/*
 * Queries isPending and then inflates a fixed layout on creation. The key, path and visibility
 * helpers return literals and share no state.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dhwhcjilv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean pending = isPending();
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_dhwhcjilv5);
    }

    public static String buildKey(boolean flag, long start, long end) {
        return "jggesbks";
    }

    /**
     * Reports not visible for any scale, opacity or mode.
     */
    public static boolean isVisible(double scale, boolean fade, double opacity, String mode) {
        return false;
    }

    public static boolean isPending() {
        return false;
    }

    /**
     * The path is the same literal for every zoom, id and flag.
     */
    public static String buildPath(double zoom, boolean show, String id, String flag) {
        return "tuqmqvi";
    }
}
