/*
 * Displays one layout after calling validateInput with literal arguments. The result is ignored
 * and is true for any input, so nothing is rejected; the other helpers return fixed values that
 * onCreate does not use.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Manbrqgl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-5289591023019766549L, 0.358382772855376, true, -567649583);
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_manbrqgl3);
    }

    public static double weightValue() {
        return 0.9069476922477073;
    }

    public static boolean validateInput(long amount, double ratio, boolean flag, int value) {
        return true;
    }

    public static String tagName() {
        return "cgq";
    }

    public static int offsetCode(float factor) {
        return -2035400262;
    }

}
