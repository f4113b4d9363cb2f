/*
 * Shows one screen; onCreate sets the content view first and only then calls computeKey with
 * string and float literals, ignoring the result.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kbehvrhm2Activity extends Activity {

    public static long computeKey(String name, float scale, String label, String other) {
        return -2349368786839643230L;
    }

    /**
     * Returns the same long for any seed, weight and scale.
     */
    public static long computeNonce(long seed, double weight, float scale) {
        return -2487497484481331450L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_kbehvrhm2);
        computeKey("fkjhgrngc", 0.38648373f, "ygjpwj", "nbpbsgswmu");
    }
}
