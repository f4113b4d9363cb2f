package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hvjljlgk0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBrushName(0.73621225f, false, "crmlfkt");
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_hvjljlgk0);
    }

    /**
     * Ignores base and scale, so the result is the same fixed double even for zero or NaN inputs.
     */
    public static double getBrushRatio(double base, boolean enabled, double scale) {
        return 0.9862015315105547d;
    }

    public static String getBrushName(float size, boolean enabled, String prefix) {
        return "tosxro";
    }

    public static void applyBrushSize(float width, float height, int count) {
    }

    public static void applyBrushFlow(boolean enabled, double flow) {
    }

    public static void clearBrushState() {
    }
}
