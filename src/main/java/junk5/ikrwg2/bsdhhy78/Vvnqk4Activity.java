/*
 * Presents one layout. onCreate sets the content view first and then calls isStale. Every helper
 * returns a fixed value or, like adjustTimer, does nothing, so no timer, counter or score is kept
 * between calls.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vvnqk4Activity extends Activity {

    public static String labelText() {
        return "sfuegawoh";
    }

    public static void adjustTimer(long ticks, int value, float delta) {
    }

    public static double scoreWeight(int base, boolean success) {
        return 0.9307310188630722;
    }

    /**
     * Returns false for any timestamp or wrap flag, so nothing is ever reported stale.
     */
    public static boolean isStale(long timestamp, boolean wrap) {
        return false;
    }

    public static long rollCounter(float rate, double offset) {
        return -244591503537417764L;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_vvnqk4);
        // Called after the layout is set. The result is false here as for any input, so the view
        // stays as inflated.
        isStale(-4402857047219615112L, true);
    }
}
