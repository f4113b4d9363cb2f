/*
 * Inflates a fixed layout in onCreate after one call to scoreEntry; the static helpers return
 * constants whatever arguments they get and keep no state.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Epqvcxb10Activity extends Activity {

    public static int scoreEntry(String name, long start, long end, float weight) {
        return -555570667;
    }

    public static void toggleFlag(boolean enabled, int index) {}

    public static float readWeight() { return 0.17477793F; }

    public static int countItems(long id, String label) {
        return 875864992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        scoreEntry("mhat", -3011539641782185549L, -4200410055525207207L, 0.7345858F);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_epqvcxb10);
    }
}
