/*
 * Shows a single layout. onCreate runs the superclass setup, calls prepareView, and then sets the
 * content view. Three of the four helpers have empty bodies, and quantize returns a fixed int
 * whatever value it gets.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Syhevt9Activity extends Activity {

    public static int quantize(float value) {
        return -180810808;
    }

    public static void releaseResources() {
    }

    public static void updateRange(long base, double lower, double upper, boolean inclusive) {
    }

    public static void prepareView() {
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareView is empty, so nothing is prepared before the layout is inflated.
        prepareView();
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_syhevt9);
    }
}
