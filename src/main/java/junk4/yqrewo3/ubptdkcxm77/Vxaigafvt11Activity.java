/*
 * Shows a single screen from its layout resource. Among the static helpers, runStep has an empty
 * body and checkReady always returns true. countItems, measureRatio and scaleLevel return fixed
 * numbers. onCreate calls measureRatio and ignores the result.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vxaigafvt11Activity extends Activity {

    public static void runStep(boolean enabled, boolean forced, String label, String tag) {
    }

    public static boolean checkReady(int index, float scale, float offset, int count) {
        return true;
    }

    public static int countItems(boolean enabled) {
        return 523890740;
    }

    public static double measureRatio() {
        return 0.03141580264009036d;
    }

    public static float scaleLevel(double amount, int index, boolean enabled) {
        return 0.72411054f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio();
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_vxaigafvt11);
    }
}
