/*
 * Sets one layout on creation; a constant-returning helper is called first and its result dropped,
 * and the other static helpers share no state and ignore their arguments.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kixad10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchCount();

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_kixad10);
    }

    /**
     * Always yields -1233387273.
     */
    public static int fetchCount() {
        return -1233387273;
    }

    public static void notifyUser(boolean flag, float weight, String title, String text) {
    }

    /**
     * True for every combination of count, limit, ratio and bias.
     */
    public static boolean isEligible(long count, long limit, double ratio, float bias) {
        return true;
    }

    public static long sumTotal(long first, double ratio, double bias) {
        return 1020445524291341988L;
    }

    public static double estimateCost(float rate, float min, long limit) {
        return 0.8634628072755106;
    }
}
