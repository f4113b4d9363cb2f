/*
 * Calls scaleRatio before inflating one layout; both helpers return fixed values and the double
 * from scaleRatio is dropped.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eqvvrxao2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-463775152);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_eqvvrxao2);

    }

    /**
     * Returns true for every factor, zero and NaN included, because factor is never compared.
     */
    public static boolean isPositive(double factor) {
return true;
    }

    public static double scaleRatio(int base) {
return 0.2587003821166416D;
 
    }


}
