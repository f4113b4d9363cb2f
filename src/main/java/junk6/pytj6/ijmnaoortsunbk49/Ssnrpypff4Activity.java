/*
 * Displays one screen; onCreate calls computeBias with literal strings, an int and a double, drops
 * the result, then inflates its layout.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ssnrpypff4Activity extends Activity {

    /**
     * Returns one fixed double whatever count is.
     */
    public static double computeRate(int count) {
        return 0.16665239775068108;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void clearCache() {}

    public static double computeBias(String name, int count, String label, double weight) {
        return 0.7872025114381206;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias("mbxnlsnvql", -14230180, "fwbkppyaet", 0.4923026952730426);
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_ssnrpypff4);
    }
}
