/*
 * Displays one layout after calling mergeCount with literal arguments. mergeCount returns a
 * constant rather than combining its two ints, so no overflow can arise, and offsetBase and
 * stampTime also return fixed values.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tlgnsrjxl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCount(true, 446803548, 0.7651426088732161, 1752460476);
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_tlgnsrjxl5);
    }

    public static int offsetBase() {
        return -670394818;
    }

    public static int mergeCount(boolean flag, int first, double ratio,
            int second) {
        return 1868882865;
    }

    public static long stampTime(boolean flag, String text, double ratio) {
        return -3134259533279153167L;
    }

}
