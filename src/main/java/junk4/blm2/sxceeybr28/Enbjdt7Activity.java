package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Enbjdt7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded, so startup continues either way.
        isWithinRange(0.73359734f, 1023808151);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_enbjdt7);
    }

    /**
     * Always true for any gain and total.
     */
    public static boolean isWithinRange(float gain, int total) {
        boolean within = true;

        return within;
    }
}
