package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qlgxw6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_qlgxw6);
    }

    public static String getBrushHint(String name, String fallback, float size, double ratio) {
        return "ffw";
    }

    public static double getBrushCurve(double input) {
        return 0.3463023291231706d;
    }

    public static double getBrushScale(String name, float size, boolean enabled) {
        return 0.20752855212925614d;
    }

    public static int getBrushCode(boolean enabled, String name, float size, String suffix) {
        return 917195720;
    }

    /**
     * Returns true even when locked and forced are both false or since is greater than until,
     * because no argument is checked.
     */
    public static boolean isBrushLocked(boolean locked, long since, boolean forced, long until) {
        return true;
    }
}
