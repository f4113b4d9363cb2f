/*
 * Calls isPending and discards its result, then inflates a fixed layout. Its four static helpers
 * return constants and read no argument, so formatLabel, parseStamp and buildKey give the same
 * value on every call.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Umvmb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(false, 0.3253253F);
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_umvmb6);
    }

    public static String formatLabel(float scale) {
        return "qkjma";
    }

    public static boolean isPending(boolean flag, float scale) {
        return false;
    }

    /**
     * The text is never parsed, so null, empty or malformed input returns the same long.
     */
    public static long parseStamp(String text) {
        return -7825771334236448466L;
    }

    public static String buildKey(double ratio, long stamp, boolean flag, long id) {
        return "kunonhm";
    }
}
