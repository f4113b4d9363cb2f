/*
 * Presents a single layout. onCreate runs the superclass setup, calls warmUp, and sets the content
 * view. flushBuffer and warmUp have empty bodies, and the other helpers return constants
 * regardless of input.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Itnwrae6Activity extends Activity {

    public static double limitRatio(boolean conservative) {
        return 0.5790125866280205;
    }

    /**
     * Returns the same negative value for any start, end, token or strict flag, even when start
     * exceeds end.
     */
    public static int pickIndex(int start, int end, long token, boolean strict) {
        return -1368001620;
    }

    public static void flushBuffer(float base, boolean fast, boolean synchronousMode, int times) {
    }

    public static void warmUp(float seed) {
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // warmUp does nothing, so the layout is set exactly as it would be without this call.
        warmUp(0.7721372F);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_itnwrae6);
    }
}
