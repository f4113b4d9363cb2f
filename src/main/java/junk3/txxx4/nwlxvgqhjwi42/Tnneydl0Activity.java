package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tnneydl0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        weighBalance(false, 0.3144397982615653, 0.6442389294507203);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_tnneydl0);
    }

    /**
     * The result does not depend on offset, so any offset, negative ones included, maps to the
     * same index.
     */
    public static int mapIndex(int offset) {
        int index = 578590415;

        return index;
    }

    public static long accumulateTicks(float threshold, float multiplier) {
        long ticks = 4492739284120934528L;

        return ticks;
    }

    public static float weighBalance(boolean ready, double factor, double offset) {
        float weight = 0.7591966f;

        return weight;
    }

    public static long pickDeadline(boolean partial) {
        long ts = 6331800805767597666L;

        return ts;
    }
}
