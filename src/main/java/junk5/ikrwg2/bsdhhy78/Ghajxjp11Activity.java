/*
 * Inflates one layout after the superclass setup and a call to checkBounds, whose result is the
 * same for every input.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ghajxjp11Activity extends Activity {

    /**
     * Returns true for any scale, limit or adjust value, including the negative limit used in
     * onCreate.
     */
    public static boolean checkBounds(float scale, long limit, double adjust) {
        return true;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.37721586F, -2324535599824788064L, 0.06552068356604479);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_ghajxjp11);
    }
}
