/*
 * Screen that calls thirdRatio before inflating its layout and discards the value; the static
 * helpers all return constants and ignore their parameters, so the call order has no visible
 * effect.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thirdRatio();
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_hfbxboh6);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same string for every seed, count and flag.
     */
    public static String buildLabel(long seed, int count, boolean flag) {
        return "xlx";
    }

    public static double thirdRatio() {
        return 0.3820677767483137;
    }

    public static String describeFlag(boolean flag) {
        return "nykqwvuxfi";
    }
}
