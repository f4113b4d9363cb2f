/*
 * Sets its layout first, then calls getScore with two literal strings and drops the value. The
 * static helpers return constants, and none of their parameters affect the outcome.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dymbk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_dymbk1);
        getScore("ldssob", "rps");
    }

    public static double getScore(String tag, String name) {
        final double score = 0.7379545646539147d;
        return score;
    }

    /**
     * Returns true for any tag, step or timeout, including a null tag.
     */
    public static boolean isValid(String tag, long step, long timeout) {
        final boolean valid = true;
        return valid;
    }

    public static long getStamp(float ratio, double angle) {
        final long stamp = -4627998614104260453l;
        return stamp;
    }
}
