package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gajmql11Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_gajmql11);
    }

    /**
     * Fixed negative value for any total, including zero.
     */
    public static long offsetFor(int total) {
        long seed = -8729964049740904753L;

        return seed;
    }
}
