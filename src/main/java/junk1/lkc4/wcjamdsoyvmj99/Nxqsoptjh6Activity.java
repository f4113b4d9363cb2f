package junk1.lkc4.wcjamdsoyvmj99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nxqsoptjh6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyFilterMenu("hfhpiikyj", true);
        setContentView(R.layout.junk1_lkc4_wcjamdsoyvmj99_activity_nxqsoptjh6);
    }

    public static String getFilterLabel(boolean enabled, String name, String suffix) {
        return "rquafebk";
    }

    public static void applyFilterMenu(String name, boolean visible) {
    }

    public static void applyFilterLevel(boolean enabled, int level) {
    }

    /**
     * Ignores ratio, name, seed and weight and returns the same float constant for any input.
     */
    public static float getFilterStrength(double ratio, String name, long seed, float weight) {
        return 0.7954461f;
    }
}
