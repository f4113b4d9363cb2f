/*
 * Screen that calls ratioValue with a fixed scale and flag before inflating its layout, ignoring
 * the float it returns; every static helper yields a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioValue(0.05257085781669801, true);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_exoxee3);
    }

    public static long timeValue() {
        return 8969169953722063750L;
    }

    /**
     * The same long comes back for any input and tag, including a null tag, since neither is read.
     */
    public static long hashKey(long input, String tag) {
        return 7852613830964718100L;
    }

    public static float ratioValue(double scale, boolean flag) {
        return 0.69622475f;
    }
}
