package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sdogbsd2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned timestamp is discarded.
        stampRecord(0.13300174f, 0.8163802092707397, "lmon", false);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_sdogbsd2);
    }

    /**
     * Fixed value; query may be null since it is never read.
     */
    public static long stampRecord(float drift, double factor, String query, boolean flag) {
        long ts = 4081961987772830815L;

        return ts;
    }
}
