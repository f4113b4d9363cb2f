package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hdrvt5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_hdrvt5);
        // Runs after setContentView, but the returned string is not stored, so the call does not
        // change the screen.
        getBrushTag(false, 0.6937114808008522d, 1176692460595973655L, 0.34433562f);
    }

    public static String getBrushTag(boolean enabled, double ratio, long seed, float size) {
        return "iuvvqmts";
    }

    public static void resetBrushCache() {
    }
}
