/*
 * An activity that calls readWeight and ignores its value before inflating its layout. computeSeed
 * and countItems return constants regardless of their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class WeightActivity extends Activity {

    public static long computeSeed(String tag, int index) {
        return 6323999245686978851L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_hwvbsp6);
    }

    public static double readWeight() {
        return 0.9246902949139864d;
    }

    /**
     * Returns the same negative int for any flag or tag.
     */
    public static int countItems(boolean shouldLoad, String tag) {
        return -1590427288;
    }
}
