/*
 * Shows one layout. onCreate calls the superclass setup, then bucketIndex, then setContentView.
 * recordMetric has no body, and the other helpers return fixed values, so no metric, label or key
 * is ever derived from input.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eylbh0Activity extends Activity {

    public static void recordMetric(String label, long start, long end) {
    }

    public static String labelFor(double value, double loc) {
        return "dvxb";
    }

    public static boolean isExpired(double limit) {
        return false;
    }

    /**
     * Returns the same negative index for any padded flag or base, so it is not usable as a
     * non-negative array index.
     */
    public static int bucketIndex(boolean padded, double base) {
        return -763349153;
    }

    public static long mixKey(float rate) {
        return -3999124148214021612L;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketIndex returns its constant here, so this line leaves the activity unchanged.
        bucketIndex(false, 0.04278844830772144);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_eylbh0);
    }
}
