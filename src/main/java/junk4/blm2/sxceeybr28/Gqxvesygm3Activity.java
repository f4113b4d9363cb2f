package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gqxvesygm3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The bias result is discarded before the layout is set.
        readBias();
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_gqxvesygm3);
    }

    /**
     * Same value on every call.
     */
    public static double readBias() {
        double seed = 0.019936262555300677;

        return seed;
    }
}
