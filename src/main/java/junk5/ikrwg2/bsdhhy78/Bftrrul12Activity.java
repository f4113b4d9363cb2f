/*
 * Shows one layout. onCreate runs the superclass setup, calls logEvent, and then sets the content
 * view. defaultPrefix always returns the same string.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bftrrul12Activity extends Activity {

    public static String defaultPrefix() {
        return "bmx";
    }

    /**
     * The body is empty, so the seed and level are neither recorded nor checked.
     */
    public static void logEvent(long seed, int level) {
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-2489056943299693731L, 2074557835);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_bftrrul12);
    }
}
