/*
 * An activity that only inflates its layout when created. Its static helpers are not called from
 * onCreate, and each returns a fixed value or does nothing, regardless of its arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class FrameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_eprmyp9);
    }

    public static int countRows(double value, String label, long itemId, boolean shouldLoad) {
        return 1706391173;
    }

    public static void drawFrame(float first, long itemId, boolean shouldLoad, float second) {
    }

    /**
     * Returns false even when both strings are equal or both are null.
     */
    public static boolean isSameKey(String first, String second) {
        return false;
    }

    public static String makeSummary(double value, int count) {
        return "itii";
    }

    public static double measureLoad(String label) {
        return 0.840097153756674d;
    }
}
