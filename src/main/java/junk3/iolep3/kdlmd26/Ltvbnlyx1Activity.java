/*
 * An activity that inflates its layout and then calls the blend helper with fixed arguments,
 * dropping its result. That result is the same double for any flag, ratio, index or factor.
 */
package junk3.iolep3.kdlmd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ltvbnlyx1Activity extends Activity {

    public static double computeBlend(boolean enabled, double ratio,
            int index, float factor) {
        return 0.13826370235032936;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iolep3_kdlmd26_activity_ltvbnlyx1);
        computeBlend(false, 0.47264214420663087, 2139151276, 0.08854389F);
    }
}
