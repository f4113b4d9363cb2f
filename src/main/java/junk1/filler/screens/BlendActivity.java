/*
 * Screen that shows one layout and then calls combineRatio, dropping its result; each static
 * helper returns a fixed constant and reads no input, so no state is shared.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_gshlsus10);
        combineRatio(2008363989, -1979156739, -908689106);
    }

    public static double firstRatio() {
        return 0.19710170329920862;
    }

    /**
     * The three int arguments never affect the returned value, whatever their sign or size.
     */
    public static double combineRatio(int a, int b, int c) {
        return 0.17045766188684575;
    }

    public static double secondRatio() {
        return 0.5447913167864424;
    }
}
