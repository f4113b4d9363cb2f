/*
 * Presents one layout. onCreate calls the superclass setup, then describeState, then
 * setContentView. The string, long and boolean helpers each return one fixed value whatever their
 * arguments, so callers get the same result on every call and no state is shared.
 */
package junk5.hkxdf0.cfyylevwtr47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kpsnwmrcx4Activity extends Activity {

    public static String buildLabel(String prefix, boolean compact, long threshold, long offset) {
        return "ikrbspnvnb";
    }

    public static String formatHeader() {
        return "qkcwekmtgs";
    }

    public static long nextOffset() {
        return -2577933671578460819L;
    }

    public static String describeState(int flags, float progress, int total) {
        return "rpqdebyu";
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeState ignores its flags, progress and total and returns a fixed string, so this
        // line leaves the activity unchanged.
        describeState(-911153150, 0.047400177F, 1903406505);
        setContentView(R.layout.junk5_hkxdf0_cfyylevwtr47_activity_kpsnwmrcx4);
    }

    /**
     * isReady returns true for any bias, including NaN or negative values.
     */
    public static boolean isReady(double bias) {
        return true;
    }
}
