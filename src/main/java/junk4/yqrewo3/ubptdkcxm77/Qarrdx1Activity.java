/*
 * Displays one screen from its layout resource. None of the static helpers read their arguments:
 * runStep is empty, and the rest return fixed literals, including the negative values from
 * countRetries and readTimestamp.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qarrdx1Activity extends Activity {

    public static void runStep(double amount) {
    }

    public static long readTimestamp(int index, boolean enabled, long stamp, float scale) {
        return -1210691412186379282l;
    }

    public static String buildLabel(float scale) {
        return "dvyei";
    }

    public static int countItems(String label) {
        return 606174276;
    }

    public static int countRetries(double amount) {
        return -1934175386;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_qarrdx1);
        // runStep runs after the layout is set, but because its body is empty it changes nothing
        // on screen.
        runStep(0.27036166827874364);
    }
}
