/*
 * Shows a single layout after the superclass setup and a call to shouldRetry. Both helpers return
 * fixed values for every input.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yhdqujpja1Activity extends Activity {

    /**
     * Returns false for any limit, threshold, seed or strict flag, so callers never get a retry.
     */
    public static boolean shouldRetry(int limit, float threshold, long seed, boolean strict) {
        return false;
    }

    /**
     * Returns the same int for any width and height, including zero or negative sizes.
     */
    public static int gridSize(double width, double height) {
        return 1109205781;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(1375676039, 0.7106949F, -5285866340462894073L, false);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_yhdqujpja1);
    }
}
