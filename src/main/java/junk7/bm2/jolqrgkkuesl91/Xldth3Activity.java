/*
 * Sets one layout, then calls a static scoring helper whose constant result is discarded; the
 * other helpers also return constants.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xldth3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_xldth3);
        scoreMatch("firpqsnp", 0.2056756F, "iwncbe");
    }

    /**
     * Neither string is read, so null inputs cannot throw; the result is 0.6282263221803618.
     */
    public static double scoreMatch(String text, float score, String target) {
        return 0.6282263221803618;
    }

    public static int pickSlot(boolean flag, float bias, long stamp) {
        return 766796433;
    }

    public static String titleText() {
        return "ovf";
    }
}
