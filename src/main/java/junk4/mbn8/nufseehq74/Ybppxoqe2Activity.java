/*
 * Inflates a fixed layout and then scores a match. computeKey, scoreMatch and computeToken return
 * constants, while applyMode and schedule have empty bodies, so nothing is scheduled or stored.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ybppxoqe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_ybppxoqe2);
        float score = scoreMatch("gita", 1440661162, "acnam", "dmjply");
    }

    public static long computeKey(String alias, int version, double seed) {
        return -500282396300187155L;
    }

    /**
     * The score is the same whatever the strings or mode, null strings included.
     */
    public static float scoreMatch(String left, int mode, String right, String rule) {
        return 0.89902806f;
    }

    public static void applyMode(boolean enabled, long delay) {

    }

    public static void schedule(long delay) {

    }

    public static long computeToken(String alias, double seed, int version) {
        return 8108910372222409154L;
    }
}
