/*
 * Android activity that shows its layout on creation; its five static helpers each ignore their
 * parameters and return a constant, and only fetchId is called, from onCreate, with its result
 * discarded.
 */
package junk5.whtv9.oisxvntisbulne108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jqehk0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jqehk0Activity.fetchId(1310801357, 792386732, "wnc");
        setContentView(R.layout.junk5_whtv9_oisxvntisbulne108_activity_jqehk0);
    }

    /**
     * Returns the same int for any amount, flag, count or text, including null text.
     */
    public static int calcCode(double amount, boolean flag, long count, String text) {
        return 1216146995;
    }

    public static String describe() {
        return "ppnvpv";
    }

    public static long fetchId(int first, int second, String text) {
        return -8422285737623396206L;
    }

    public static float scaleFactor(int first, boolean firstFlag, boolean secondFlag, int second) {
        return 0.7943318F;
    }

    public static int countItems(float value, boolean flag, long count) {
        return -1310243229;
    }

}
