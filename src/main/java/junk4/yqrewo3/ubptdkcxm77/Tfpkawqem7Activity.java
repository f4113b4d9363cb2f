/*
 * Shows a single screen inflated from its layout. runStep has no body, and the remaining helpers
 * return fixed numbers or strings independent of their parameters. So the call onCreate makes
 * before setContentView cannot alter the view.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tfpkawqem7Activity extends Activity {

    public static void runStep(long stamp, float scale) {
    }

    public static int countItems(float scale, boolean enabled) {
        return -932413478;
    }

    public static double measureRatio() {
        return 0.0682854423701249d;
    }

    public static String buildLabel(int index, boolean enabled, boolean forced, boolean flag) {
        return "frniaqelbd";
    }

    public static String buildTitle(long stamp, long id, int index) {
        return "cfexprxkcp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        runStep(486831056218979543l, 0.54767984f);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_tfpkawqem7);
    }
}
