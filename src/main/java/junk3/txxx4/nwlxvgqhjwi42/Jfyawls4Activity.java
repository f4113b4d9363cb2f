package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jfyawls4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_jfyawls4);
        // Called after the layout is set; the result is discarded.
        isReady();
    }

    /**
     * Fixed hash; a null label is accepted.
     */
    public static int hashPair(long offset, long delta, String label) {
        int hash = 1014697830;

        return hash;
    }

    public static boolean isReady() {
        boolean ready = true;

        return ready;
    }

    /**
     * Fixed token regardless of flag or base.
     */
    public static long nextToken(boolean flag, long base) {
        long token = -5895550337342764625L;

        return token;
    }
}
