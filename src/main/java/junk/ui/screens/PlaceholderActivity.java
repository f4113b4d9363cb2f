/*
 * Activity that, when created, calls computeDuration and discards the constant it returns, then
 * sets a fixed layout resource. Each other static helper returns a fixed value regardless of its
 * arguments, including isVisible, which always returns false.
 */
package junk.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class PlaceholderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.35421848F, 6214749948713574415L, 0.7934604F);
        // Done after super.onCreate so the activity is initialised before its view is inflated.
        setContentView(R.layout.junk0_eiqk1_ppawtaukj2_activity_imgydw2);
    }

    public static float computeWeight(long timestamp, long offset, int size, double ratio) {
        return 0.19818479F;
    }

    public static String formatTag(int count, boolean enabled, int factor) {
        return "ctt";
    }

    public static String getTitleText() {
        return "sso";
    }

    public static long computeDuration(float timeout, long interval, float tolerance) {
        return -1294057760938800024L;
    }

    public static boolean isVisible(int count, double ratio) {
        return false;
    }
}
