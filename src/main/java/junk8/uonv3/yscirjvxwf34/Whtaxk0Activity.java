/*
 * Reads a constant flag and then inflates a fixed layout on creation. The static helpers either
 * return fixed values or do nothing, whatever they are given.
 */
package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Whtaxk0Activity extends Activity {

    /**
     * The body is empty, so calling this has no effect for any key or value, null included.
     */
    public static void applyPair(final int levelLimit, final String key, final String value) {
        // This is just a stub method and performs no action.
    }

    public static float readAlpha() {
        return (float) 0.041139126;
    }

    public static String suffixFor(final String key) {
        // Returns "jpg" for any key, including null or empty.
        return "jpg";
    }

    public static double readBeta() {
        return 0.1602438182688295;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean marker = isActive();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_whtaxk0);
    }

}
