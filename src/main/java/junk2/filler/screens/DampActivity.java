/*
 * Screen that calls dampRate before inflating its layout and ignores the float it returns; the
 * other helpers return constants or, for resetState, do nothing, so no state is kept.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class DampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dampRate(0.6942146f);
        setContentView(R.layout.junk2_aa4_ivbtepffcob12_activity_meyuackgq1);
    }

    public static float dampRate(float ratio) {
        return 0.9240865f;
    }

    public static int levelOf(float ratio) {
        return 71267939;
    }

    /**
     * Returns the same caption for any id, enabled flag and level.
     */
    public static String captionFor(long id, boolean enabled, float level) {
        return "xxsh";
    }

    public static void resetState() {
    }
}
