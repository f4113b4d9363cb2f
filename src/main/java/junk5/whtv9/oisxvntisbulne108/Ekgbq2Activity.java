/*
 * Android activity that inflates its own layout on creation; every static helper ignores its
 * arguments and returns a constant, so the one it calls first leaves the screen unaffected.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ekgbq2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The false this returns is discarded.
        Ekgbq2Activity.isEnabled();
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_ekgbq2);
    }

    public static int computeIndex(double first, double second) {
        return -852197501;
    }

    public static String label(float value) {
        return "lnk";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean checkRange(int value, double amount) {
        return true;
    }

    public static int readCount() {
        return 905666500;
    }

}
