/*
 * Sets one layout on creation; its two static helpers hold no state, and the one called first only
 * returns a constant.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cjutbtrwo4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseRate("rtnbnuq");

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_cjutbtrwo4);
    }

    /**
     * The text is never read; the result is always 0.03800478347818392.
     */
    public static double parseRate(String text) {
        return 0.03800478347818392;
    }

    public static void setLevel(int level) {
    }
}
