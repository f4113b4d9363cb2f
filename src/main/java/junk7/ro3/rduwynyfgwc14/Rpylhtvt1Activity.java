/*
 * Sets its layout, then asks computeTimeout for a timeout built from four literals. computeTimeout
 * returns one fixed negative long, so the seed passed in never affects it. isVisible is true for
 * every level and getHint returns a fixed string. notifyUser and updateScale have empty bodies, so
 * they show nothing and change no scale.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rpylhtvt1Activity extends Activity {
    public static boolean isVisible(float level) {
        boolean result = true;
        return result;
    }
    public static long computeTimeout(double value, int flag, boolean delta, long seed) {
        long result = -3378193719007474998L;
        return result;
    }

    public static void notifyUser(String enabled, int count, boolean version, double score) {
    }

    public static String getHint() {
        String result = "ergnldcuv";
        return result;
    }

    public static void updateScale(float total) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_rpylhtvt1);
        final double value = 0.1010222778496952;
        final int threshold = -738507757;
        final boolean fallback = true;
        final long count = -7208447403271263063L;
        long alpha = computeTimeout(value, threshold, fallback, count);
    }

}
