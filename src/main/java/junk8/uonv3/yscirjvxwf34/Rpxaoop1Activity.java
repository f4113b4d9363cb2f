/*
 * Checks a ratio and then inflates a fixed layout on creation. The five static helpers each return
 * a constant whatever their arguments, and they share no state.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Rpxaoop1Activity extends Activity {

    public static long readBase() {
        return -416024880312096776L;
    }

    public static double readLevel(final String key) {
        return 0.7183808468671384;
    }

    public static long deriveStamp(final long seed, final int count) {
        return 530685588946227711L;
    }

    public static float readWeight(final String tag) {
        return (float) 0.41697085;
    }

    /**
     * Returns true for every limit and ratio, including zero, negative or NaN values.
     */
    public static boolean checkRatio(final int limit, final double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because checkRatio always returns true, active is true whatever arguments are passed
        // here.
        boolean active = checkRatio(1637155415, 0.9933105552361863);
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_rpxaoop1);
    }

}
