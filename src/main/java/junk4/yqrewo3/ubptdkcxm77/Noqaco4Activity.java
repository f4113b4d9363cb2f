/*
 * Shows a single screen inflated from a layout. Its five static helpers share no state: runStep
 * does nothing, and the others each return one fixed literal whatever arguments arrive.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Noqaco4Activity extends Activity {

    public static String buildLabel(float scale, float offset) {
        return "gtrwqc";
    }

    public static void runStep(String label, long stamp, boolean enabled, double amount) {
    }

    public static boolean checkReady(boolean enabled, String label, double amount) {
        return false;
    }

    public static float scaleFactor() {
        return 0.9614834f;
    }

    public static int countItems(long stamp, double amount, int index) {
        return 238225177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by the platform; without it the activity fails
        // with an exception.
        super.onCreate(savedInstanceState);

        buildLabel(0.54243636f, 0.024003804f);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_noqaco4);
    }
}
