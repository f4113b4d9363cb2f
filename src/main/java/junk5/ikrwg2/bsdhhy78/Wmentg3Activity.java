/*
 * Inflates one layout, then calls tuneGain. Both helpers return constants independent of their
 * arguments and share no state.
 */
package junk5.ikrwg2.bsdhhy78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wmentg3Activity extends Activity {

    /**
     * Returns true for any value, mask, base or threshold, including a null value.
     */
    public static boolean validateInput(String value, long mask, int base, double threshold) {
        return true;
    }

    public static float tuneGain(boolean softMode, double target) {
        return 0.19216812F;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikrwg2_bsdhhy78_activity_wmentg3);
        // tuneGain ignores the softMode flag and target, so this line does not alter the inflated
        // view.
        tuneGain(true, 0.970343462104359);
    }
}
