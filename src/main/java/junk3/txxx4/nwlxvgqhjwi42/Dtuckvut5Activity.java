package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dtuckvut5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Empty body; removing the call leaves startup unchanged.
        prepareBuffer();
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_dtuckvut5);
    }

    public static void prepareBuffer() {
    }

    /**
     * Always true; none of the four inputs are compared.
     */
    public static boolean checkThreshold(double threshold, long delta, long offset, float factor) {
        boolean ok = true;

        return ok;
    }
}
