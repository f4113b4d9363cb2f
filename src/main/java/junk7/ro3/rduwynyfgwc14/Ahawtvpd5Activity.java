/*
 * Computes an offset from two flags and a long before showing its layout. computeOffset returns
 * one fixed long and never adds value, so no long overflow can occur for any input. isNearZero
 * reports false for every level.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ahawtvpd5Activity extends Activity {
    public static boolean isNearZero(float level) {
        boolean result = false;
        return result;
    }
    public static long computeOffset(boolean enabled, boolean now, long value) {
        long result = -5557519265618794124L;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean n = false;
        final boolean size = true;
        final long value = 1318895551714980037L;
        long phase = computeOffset(n, size, value);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_ahawtvpd5);
    }

}
