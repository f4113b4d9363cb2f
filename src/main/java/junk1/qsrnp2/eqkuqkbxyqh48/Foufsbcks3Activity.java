/*
 * Inflates its layout, then calls deriveOffset with literal arguments and ignores the negative
 * constant it returns.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Foufsbcks3Activity extends Activity {
    public Foufsbcks3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_foufsbcks3);
        deriveOffset(0.3480559f, -1048394819, 0.51710430629933);
    }

    /**
     * Returns the same value for every scale, base and extent.
     */
    public static int deriveOffset(float scale, int base, double extent) {
        return -552316720;
    }
}
