/*
 * Calls a static formatter and then inflates a fixed layout on creation. Both formatters return
 * literals that do not depend on their inputs, so the result carries nothing of the amount.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kvqqmmwec6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String total = formatAmount(0.6468550051582292);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_kvqqmmwec6);
    }

    public static String formatAmount(double amount) {
        return "hojilg";
    }

    public static String formatSummary(double amount, int index, long hash, double tax) {
        return "kdmiscm";
    }
}
