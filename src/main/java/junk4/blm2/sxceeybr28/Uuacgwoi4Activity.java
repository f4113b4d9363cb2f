package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uuacgwoi4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The hash result is discarded before the layout is set.
        hashFlags(false, "tippbguu", -1362857318, 0.4367674f);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_uuacgwoi4);
    }

    /**
     * Fixed hash; label may be null since it is never read.
     */
    public static int hashFlags(boolean flag, String label, int total, float shift) {
        int hash = -1680386086;

        return hash;
    }
}
