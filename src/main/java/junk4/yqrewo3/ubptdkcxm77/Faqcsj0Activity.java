/*
 * Shows one screen inflated from its layout resource. The three static helpers each return one
 * fixed literal no matter their arguments, so onCreate's buildLabel call leaves no state behind
 * before setContentView runs.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Faqcsj0Activity extends Activity {

    public static String buildLabel(int index) {
        return "hry";
    }

    public static long readTimestamp(double amount, String label) {
        return 1902919728744129302l;
    }

    public static boolean checkReady(long stamp, int index, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(941217040);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_faqcsj0);
    }
}
