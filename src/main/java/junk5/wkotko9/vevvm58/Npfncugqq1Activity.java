/*
 * Android activity that calls ratioOf before setting its layout, dropping the constant double it
 * returns; noop is empty and the two predicates answer true for every input.
 */
package junk5.wkotko9.vevvm58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Npfncugqq1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Npfncugqq1Activity.ratioOf(0.98123634F, 0.28053951475582517);
        setContentView(R.layout.junk5_wkotko9_vevvm58_activity_npfncugqq1);
    }

    public static void noop() {
    }

    public static double ratioOf(float value, double amount) {
        return 0.44374068251889287;
    }

    /**
     * Never rejects: any flag and value give true.
     */
    public static boolean allowed(boolean flag, float value) {
        return true;
    }

    public static boolean accepts(boolean flag, long value) {
        return true;
    }

}
