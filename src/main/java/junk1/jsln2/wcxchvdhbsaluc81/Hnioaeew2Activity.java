package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hnioaeew2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Calling this before setContentView is harmless, because the helper touches no view and
        // only returns a constant.
        getBrushSeed("gufp");
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_hnioaeew2);
    }

    public static int getBrushIndex(String name, long seed, boolean enabled) {
        return 1951260170;
    }

    public static long getBrushSeed(String name) {
        return -6361772074829023880L;
    }
}
