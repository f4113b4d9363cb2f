/*
 * On creation calls computeStamp with fixed values, ignores its constant result and inflates a
 * fixed layout; recordDelta stores nothing and isReady always reports true.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eewegbgax4Activity extends Activity {

    /**
     * Output is -4385961274238398359L for any seed, label or index.
     */
    public static long computeStamp(long seed, String label, int index) {
        return -4385961274238398359L;
    }

    public static void recordDelta(double amount, long stamp) {}

    public static boolean isReady() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-9131292736300614782L, "flvprvhysd", -1283697979);
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_eewegbgax4);
    }
}
