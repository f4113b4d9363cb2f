/*
 * Calls computeBeta and then inflates a fixed layout on creation. Each zoom, id, alpha, beta and
 * cache helper returns a hard-coded value and reads no arguments or fields.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fdbaiuy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double beta = computeBeta(0.6290911098305937, -5402043631255847762L, -1427872514, false);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_fdbaiuy7);
    }

    public static double computeZoom(boolean flip, float opacity, boolean blur, boolean glow) {
        return 0.6916706574418888;
    }

    public static long computeId(double seed, int index, String prefix, String suffix) {
        return -4865216770158918728L;
    }

    public static double computeAlpha(int level, boolean invert) {
        return 0.5529197364327062;
    }

    /**
     * The invert flag does not change the returned value.
     */
    public static double computeBeta(double seed, long id, int offset, boolean invert) {
        return 0.2903485073672045;
    }

    /**
     * Reports false for every id and key.
     */
    public static boolean isCached(long id, String key) {
        return false;
    }
}
