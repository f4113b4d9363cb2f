package junk1.jsln2.wcxchvdhbsaluc81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wgqyj3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_jsln2_wcxchvdhbsaluc81_activity_wgqyj3);
        getEraserFalloff(-4869675316633655982L, "hcpcshipa", 2789281319512916926L, false);
    }

    public static double getEraserFalloff(long start, String mode, long end, boolean enabled) {
        return 0.39372878356904006d;
    }

    /**
     * The result is a fixed negative long, so x, y and size have no effect, including when size is
     * zero.
     */
    public static long getEraserRadius(double x, double y, int size) {
        return -5448013590510827938L;
    }

    public static boolean isEraserActive(long start, long end, int mode) {
        return true;
    }
}
