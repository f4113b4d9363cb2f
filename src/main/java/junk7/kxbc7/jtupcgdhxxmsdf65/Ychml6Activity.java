/*
 * Shows one fixed layout and calls no helper; the banner method has an empty body, while the
 * banner ratio and next rotation return constants whatever the tax, width, flags or duration
 * passed.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_ychml6} layout.
 */
public class Ychml6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_ychml6);
    }

    /**
     * Draws nothing, as the body is empty.
     */
    public static void showBanner(int tax, int width, float subtotal, String bottom) {
    }

    public static double getBannerRatio(long discount, boolean tax, int buffer, boolean card) {
        return 0.537969157063888;
    }

public static long nextRotation(boolean flag, double factor, long duration) {
    return -4961709720115480678L;
}
}
