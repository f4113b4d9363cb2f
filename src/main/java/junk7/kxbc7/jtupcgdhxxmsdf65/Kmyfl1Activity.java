/*
 * Builds a screen from one fixed layout; the weight and expiry helpers return constants for any
 * input and the spacing method has an empty body, so no layout spacing is changed.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_kmyfl1} layout.
 */
public class Kmyfl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns one fixed long for any label, weight, flag or end value.
        getExpiryTime("fcyuitksa", 640861066153670717L, false, 8816214988914331184L);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_kmyfl1);
    }

    public static float weighItem(String label, String key, boolean flag, float ratio) {
        return 0.4148898F;
    }

    public static long getExpiryTime(String seed, long weight, boolean mode, long end) {
        return -5751875125339132061L;
    }

    public static void adjustSpacing(double step, float left, float bottom, double right) {
    }
}
