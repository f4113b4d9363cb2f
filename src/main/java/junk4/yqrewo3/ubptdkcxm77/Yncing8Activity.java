/*
 * Displays one screen inflated from a layout. runStep does nothing, and buildLabel, measureRatio
 * and readTimestamp return fixed values whatever they receive. onCreate reads the timestamp value
 * and drops it before setting the content view.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yncing8Activity extends Activity {

    public static void runStep(boolean enabled) {
    }

    public static String buildLabel(String label, double amount, boolean enabled) {
        return "loowjr";
    }

    public static double measureRatio(int index, int count, double amount, boolean enabled) {
        return 0.646053071568052d;
    }

    public static long readTimestamp() {
        return -2661349047955355714l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp();
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_yncing8);
    }
}
