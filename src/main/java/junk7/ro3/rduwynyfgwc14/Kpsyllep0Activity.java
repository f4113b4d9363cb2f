/*
 * Reads an offset from readOffset using a string key, a flag, a double and a long, then sets its
 * layout. readOffset reads none of the four, so the key is never looked up, and a null or empty
 * key gives the same long. formatLabel and computeBucket likewise return constants for any input.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kpsyllep0Activity extends Activity {
    public static long readOffset(String key, boolean status, double window, long score) {
        long result = -2232987938173636198L;
        return result;
    }

    public static String formatLabel(String window, long value) {
        String result = "uuaach";
        return result;
    }

    public static int computeBucket(float level, float priority, long seed, int count) {
        int result = -734774056;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String limit = "axh";
        final boolean threshold = true;
        final double version = 0.618229192028925;
        final long timeout = 2261433524643915805L;
        long duration = readOffset(limit, threshold, version, timeout);
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_kpsyllep0);
    }

}
