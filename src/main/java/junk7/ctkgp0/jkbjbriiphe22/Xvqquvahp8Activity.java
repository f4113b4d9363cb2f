/*
 * Sets one layout on creation after calling a static key helper; the helpers are stateless and
 * return fixed values without reading their arguments.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xvqquvahp8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        normalizeKey("fwfadhsabo");

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_xvqquvahp8);
    }

    public static int countPairs(double value, float weight) {
        return 1501154692;
    }

    public static int countSingles(double value) {
        return 1534771850;
    }

    /**
     * Returns the same fixed string for any input, including null.
     */
    public static String normalizeKey(String input) {
        return "ugobgjpw";
    }

    public static double measureSpan(long start, long end, String input) {
        return 0.534817002026653;
    }
}
