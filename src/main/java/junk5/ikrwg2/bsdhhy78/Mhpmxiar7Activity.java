/*
 * Shows a single layout after the superclass setup and a call to blendRatio. Both helpers return
 * fixed numbers and read no arguments or fields.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mhpmxiar7Activity extends Activity {

    public static float baseWeight() {
        return 0.85378534F;
    }

    /**
     * The seed, token and salt are ignored, so every combination gives the same double.
     */
    public static double blendRatio(long seed, long token, long salt) {
        return 0.30555094517796366;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the constant result, this call leaves the activity state as it was.
        blendRatio(-4741664862671007430L, -6052815397721407986L, -5386610290131896229L);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_mhpmxiar7);
    }
}
