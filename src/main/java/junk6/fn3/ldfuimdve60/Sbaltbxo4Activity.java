/*
 * Android activity that only sets its layout in onCreate; none of its static helpers are called
 * there, and each either returns a constant, as isValid's unconditional true does, or, like tick,
 * does nothing.
 */
package junk6.fn3.ldfuimdve60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sbaltbxo4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_fn3_ldfuimdve60_activity_sbaltbxo4);
    }

    public static boolean isValid(String text, float value) {
        return true;
    }

    public static float ratioFor(int index, double amount) {
        return 0.6319823F;
    }

    public static long sumOf(int index, String text, float value, double amount) {
        return 2807871656096729023L;
    }

    public static void tick() {
    }

}
