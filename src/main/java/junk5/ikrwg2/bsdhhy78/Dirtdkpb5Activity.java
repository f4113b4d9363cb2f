/*
 * Displays a single layout after the superclass setup and a call to countItems. Each static helper
 * returns a constant, ignoring any arguments, so results never vary between calls.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dirtdkpb5Activity extends Activity {

    /**
     * Returns the same positive int for any prefix, flags or limit, including a null prefix or the
     * negative limit passed from onCreate.
     */
    public static int countItems(String prefix, boolean cached, boolean ascending, int limit) {
        return 176961092;
    }

    public static int sumOffsets(int start, float factor, double shift, float adjust) {
        return -268991548;
    }

    public static boolean hasAccess() {
        return true;
    }

    public static float noiseLevel() {
        return 0.7711344F;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a negative limit, which countItems accepts without checking.
        countItems("vctmnc", false, false, -5782581);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_dirtdkpb5);
    }
}
