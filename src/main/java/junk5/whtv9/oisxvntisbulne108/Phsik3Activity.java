/*
 * Android activity that sets its layout first and then calls computeSize, whose fixed int result
 * is dropped; since both static helpers only return constants, swapping that order changes
 * nothing.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Phsik3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_phsik3);
        Phsik3Activity.computeSize(true, 0.8344059859028772, 0.7749163F, 1657029088367042364L);
    }

    public static String titleFor(int index, double amount) {
        return "fyquwm";
    }

    public static int computeSize(boolean flag, double amount, float scale, long count) {
        return 2111875912;
    }

}
