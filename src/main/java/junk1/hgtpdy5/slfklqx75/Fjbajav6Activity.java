/*
 * Displays one layout after calling defaultSlot and dropping its constant int result. The other
 * slot helpers likewise return fixed values whatever they receive, and adjustLevel and
 * prepareSetup have empty bodies, so the order of calls does not matter.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fjbajav6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSlot();
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_fjbajav6);
    }

    public static void adjustLevel(int value, float factor) {
    }

    public static void prepareSetup() {
    }

    public static int computeSlot(long amount, double ratio, int value, boolean flag) {
        return 725489779;
    }

    public static int defaultSlot() {
        return -994597562;
    }

    public static int fallbackSlot() {
        return -614403558;
    }

}
