/*
 * Sets one layout, then calls a static helper whose constant result is dropped; both helpers
 * ignore their inputs.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yyemdcsqg2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_yyemdcsqg2);
        sizeFor(0.3727240759430659, 3288582519654964120L, 0.57830334F);
    }

    /**
     * Returns -1809479657 for all inputs, independent of the layout just set.
     */
    public static int sizeFor(double ratio, long stamp, float weight) {
        return -1809479657;
    }

    public static boolean checkFlags(int flags, double ratio, boolean flag, int count) {
        return true;
    }
}
