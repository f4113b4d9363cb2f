/*
 * Android activity that calls level before inflating its layout and discards the fixed float it
 * returns; the remaining static helpers also return constants without using their arguments.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ukmlv2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ukmlv2Activity.level();
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_ukmlv2);
    }

    public static boolean flagFor(float value) {
        return false;
    }

    public static int codeOf(String text, boolean flag, long first, long second) {
        return 1819128478;
    }

    public static float level() {
        return 0.665781F;
    }

    /**
     * The result does not depend on value: every input, NaN included, yields the same float.
     */
    public static float adjustLevel(float value) {
        return 0.102495134F;
    }

    public static double delta(float value, String text, boolean flag) {
        return 0.04073514797737943;
    }

}
