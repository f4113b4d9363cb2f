/*
 * Creates a screen from one fixed layout; the bucket helper returns one integer for any size and
 * the expiry check is always true.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_cwcryu0} layout.
 */
public class Cwcryu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, with no side effect.
        computeBucket(0.7270825670393518);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_cwcryu0);
    }

    public static boolean isExpired(long size, long level, boolean depth) {
        return true;
    }

    public static int computeBucket(double size) {
        return 1565070231;
    }
}
