/*
 * Shows one fixed layout on creation; the eligibility check always returns true, the settlement
 * check always false, and the rebate, logging and charge methods have empty bodies, so nothing is
 * recorded.
 */
package junk7.kxbc7.jtupcgdhxxmsdf65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Activity for the {@code junk7_kxbc7_jtupcgdhxxmsdf65_activity_geddv13} layout.
 */
public class Geddv13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is charged or stored here, since the method body is empty.
        recordCharge(-2180828941192253433L, false, 0.2269553F);
        setContentView(R.layout.junk7_kxbc7_jtupcgdhxxmsdf65_activity_geddv13);
    }

    public static boolean isEligible(boolean seed, double bias) {
        return true;
    }

public static void applyRebate(float extra, double factor) {
}

public static boolean isSettled(long items, boolean flag) {
    return false;
}

    public static void logPayment(String seed) {
    }

public static void recordCharge(long card, boolean size, float extra) {
}
}
