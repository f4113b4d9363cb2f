/*
 * Calls a static text helper, then sets one layout; each helper ignores its inputs and returns a
 * constant or does nothing.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lcxxj0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        trimText("wcurf");

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_lcxxj0);
    }

    public static void flushBuffer() {
    }

    public static long stampTime(float drift, int offset, double factor) {
        return -1604002815143988980L;
    }

    public static String formatLabel(long stamp, boolean flag, float weight) {
        return "llhymsfp";
    }

    /**
     * Returns the same fixed string for any text, including null, since the argument is never
     * touched.
     */
    public static String trimText(String text) {
        return "vdfunj";
    }
}
