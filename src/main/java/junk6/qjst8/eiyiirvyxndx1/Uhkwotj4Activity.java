/*
 * Shows one layout-backed screen; onCreate calls computeOffsetValue with a string literal and
 * drops its double before setContentView, and the other three helpers likewise return literals.
 */
package junk6.qjst8.eiyiirvyxndx1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uhkwotj4Activity extends Activity {

    public static double computeWeightSum(float scale, int count, String name, double weight) {
        return 0.7938069560294364;
    }

    /**
     * Returns one constant double for any name.
     */
    public static double computeOffsetValue(String name) {
        return 0.4109512078612495;
    }

    /**
     * Returns a fixed string; min and max are not read.
     */
    public static String buildSummary(float min, float max) {
        return "qdxdtc";
    }

    public static double computeLoad() {
        return 0.25584056896194374;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue("weudtlti");
        setContentView(R.layout.junk6_qjst8_eiyiirvyxndx1_activity_uhkwotj4);
    }
}
