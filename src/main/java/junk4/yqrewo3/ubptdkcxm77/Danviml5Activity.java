/*
 * Displays a single screen built from a layout resource. Both static helpers return fixed values
 * whatever they are given. onCreate calls checkReady once and discards its false result.
 */
package junk4.yqrewo3.ubptdkcxm77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Danviml5Activity extends Activity {

    public static String buildLabel(double amount, float scale, double ratio, int index) {
        return "ideksacfh";
    }

    public static boolean checkReady(String label, boolean enabled, float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires this superclass call; leaving it out makes the activity fail with
        // an exception when it starts.
        super.onCreate(savedInstanceState);

        checkReady("dndf", true, 0.82039315f);
        setContentView(R.layout.junk4_yqrewo3_ubptdkcxm77_activity_danviml5);
    }
}
