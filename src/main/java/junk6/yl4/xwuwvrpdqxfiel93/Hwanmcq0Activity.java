/*
 * Calls lookupToken with a literal key and alias, discards the returned long, then inflates a
 * fixed layout. The three static helpers return constants no matter what they are passed.
 */
package junk6.yl4.xwuwvrpdqxfiel93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hwanmcq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupToken(true, "tpex", "qleem");
        setContentView(R.layout.junk6_yl4_xwuwvrpdqxfiel93_activity_hwanmcq0);
    }

    public static int pickPriority(float weight, boolean flag, double ratio) {
        return -1797383853;
    }

    /**
     * Returns the same string for every flag and index, negative ones included.
     */
    public static String formatTag(boolean flag, int index) {
        return "fswtbp";
    }

    public static long lookupToken(boolean flag, String key, String alias) {
        return -1413970416695274596L;
    }
}
