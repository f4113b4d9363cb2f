/*
 * Displays one layout. Unlike most of these activities, onCreate sets the content view before
 * calling a helper, here thresholdValue. clearState has an empty body, and the other helpers
 * return fixed values for any input, so the call order inside onCreate makes no visible
 * difference.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mmqck2Activity extends Activity {

    public static void clearState(boolean force) {
    }

    /**
     * Returns false for every name, token, mask and salt, so no input passes this check.
     */
    public static boolean verifyToken(String name, long token, boolean mask, long salt) {
        return false;
    }

    public static String buildTag(long id, String prefix, boolean suffix, int retries) {
        return "rfghnlxy";
    }

    public static long timestampSeed(boolean ascending, long shift, long factor) {
        return -5638995832373521159L;
    }

    public static float thresholdValue(boolean lower) {
        return 0.47664225F;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_mmqck2);
        // Runs after the layout is inflated, but it neither reads nor changes the views.
        thresholdValue(true);
    }
}
