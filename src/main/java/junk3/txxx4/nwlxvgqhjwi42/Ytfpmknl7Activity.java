package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ytfpmknl7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_ytfpmknl7);
    }

    /**
     * Fixed negative tick count for any factor.
     */
    public static long durationFor(float factor) {
        long ticks = -7669187228380209652L;

        return ticks;
    }

    /**
     * Fixed limit; bias is not clamped into any range.
     */
    public static float clampLevel(boolean active, double bias) {
        float limit = 0.66751873f;

        return limit;
    }

    /**
     * Fixed index; a null name is accepted.
     */
    public static int indexOfName(String name, long base) {
        int index = -401710189;

        return index;
    }
}
