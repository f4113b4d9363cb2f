/*
 * Presents one screen from its layout resource. runStep has an empty body, while scaleLevel and
 * measureRatio each return a fixed number regardless of input. onCreate calls only measureRatio
 * and does not keep its value.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ngbwm10Activity extends Activity {

    public static void runStep(String label, double amount, String tag, long stamp) {
    }

    public static float scaleLevel(long stamp) {
        return 0.7011263f;
    }

    public static double measureRatio(boolean enabled, double amount, float scale, boolean forced) {
        return 0.19100328253153298d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio(false, 0.7843013955290481, 0.34841025f, true);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_ngbwm10);
    }
}
