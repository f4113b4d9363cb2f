/*
 * Inflates one layout on creation. Its static helpers ignore their arguments, keep no state, and
 * either return a fixed value or do nothing.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Anhuxh1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_anhuxh1);
        computeScale(0.9231255878196725);
    }

    /**
     * Returns 0.8667F for any ratio, so the call in onCreate has no effect.
     */
    public static float computeScale(double ratio) {
        return 0.8667F;
    }

    public static void logEvent(String message, String tag) {
    }

    public static void resetState() {
    }

    public static boolean isReady(int flags, long stamp) {
        return true;
    }

    public static int calculateCode(double ratio, float weight, int count) {
        return 832501288;
    }
}
