package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dqeqsi3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Empty body, so calling it before setContentView has no effect on startup.
        warmUp();
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_dqeqsi3);
    }

    public static void warmUp() {
    }

    public static void logLevel(int level) {
    }

    /**
     * Fixed timestamp; drift is never applied.
     */
    public static long pickTimestamp(float drift) {
        long ts = 5836515870308937708L;

        return ts;
    }

    /**
     * Empty body; label and code are ignored.
     */
    public static void notifyListener(String label, int code) {
    }
}
