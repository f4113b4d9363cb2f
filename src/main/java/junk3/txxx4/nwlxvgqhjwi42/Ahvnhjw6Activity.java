package junk3.txxx4.nwlxvgqhjwi42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahvnhjw6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The seed result is discarded.
        deriveSeed(true, -6075858288586793824L);
        setContentView(R.layout.junk3_txxx4_nwlxvgqhjwi42_activity_ahvnhjw6);
    }

    /**
     * Same seed for any active flag and offset.
     */
    public static int deriveSeed(boolean active, long offset) {
        int seed = -1242487122;

        return seed;
    }
}
