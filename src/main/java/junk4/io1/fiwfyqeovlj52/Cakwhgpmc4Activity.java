/*
 * Shows one layout; onCreate calls trimMargin on a literal string, discards the constant float it
 * gets back, then inflates the activity's view.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cakwhgpmc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimMargin("ollejjt");
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_cakwhgpmc4);
    }

    /**
     * Returns the same int for both flag values.
     */
    public static int pickPriority(boolean flag) {
        return 1507360864;
    }

    public static float sampleDelta(long stamp, String text, int count) {
        return 0.53109723F;
    }

    public static String renderHint(boolean flag, int code, float value) {
        return "prcbfixw";
    }

    public static float trimMargin(String text) {
        return 0.73044616F;
    }

}
