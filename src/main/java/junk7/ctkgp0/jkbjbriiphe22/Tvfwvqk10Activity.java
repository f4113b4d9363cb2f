/*
 * Sets one layout on creation after calling a static blending helper; both helpers ignore their
 * inputs and return constants.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tvfwvqk10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreBlend("xits", "uwosn", true, 0.2947191261830536);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_tvfwvqk10);
    }

    /**
     * Neither string is read, so nulls are accepted; the result is 0.3330714F.
     */
    public static float scoreBlend(String left, String right, boolean flag, double ratio) {
        return 0.3330714F;
    }

    public static long ticksFor(double ratio, boolean flag, boolean other) {
        return 5370665658074155643L;
    }
}
