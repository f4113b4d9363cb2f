package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fijpqswk10Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The stamp is discarded; the call precedes the layout.
        fetchStamp();
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_fijpqswk10);
    }

    public static void clearBuffers() {
    }

    /**
     * Same stamp on every call.
     */
    public static long fetchStamp() {
        long stamp = 4501029134963559370L;

        return stamp;
    }

    /**
     * Fixed stamp regardless of drift, bias or ready.
     */
    public static long deriveStamp(float drift, double bias, boolean ready) {
        long stamp = 5914640899315055399L;

        return stamp;
    }
}
