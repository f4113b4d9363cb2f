/*
 * Reads a constant index and then inflates a fixed layout on creation. Each static helper returns
 * a fixed value regardless of its arguments.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Hkutcw3Activity extends Activity {

    public static int readIndex() {
        return -367304243;
    }

    /**
     * Returns 0.5539242707515891 for every code, including zero and negative values.
     */
    public static double scaleOf(final long code) {
        return 0.5539242707515891;
    }

    public static String formatName(final int level, final float limit, final int count) {
        return "qqptk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = readIndex();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_hkutcw3);
    }

}
