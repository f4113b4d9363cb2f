/*
 * Shows a single screen from its layout resource. runStep is empty and the other two helpers
 * return fixed literals. onCreate calls readTimestamp without keeping its result.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yoqhkavo9Activity extends Activity {

    public static void runStep(String label, double amount, int index) {
    }

    public static String buildLabel() {
        return "tihrapvm";
    }

    public static long readTimestamp() {
        return 290283961057369660l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimestamp();
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_yoqhkavo9);
    }
}
