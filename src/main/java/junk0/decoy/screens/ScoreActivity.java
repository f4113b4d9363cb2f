/*
 * Displays a layout after a scoreFor call made at creation. Every helper here returns a fixed
 * value without reading its parameters or any shared state.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ScoreActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreFor(true, 0.7964084635524252, true, "lersh");
        setContentView(R.layout.junk0_eyui3_cdhlrqhuo88_activity_flksnu2);
    }
    public static long computeDelay(String value, long base, String source) {
        return 8872294940939492159L;
    }
    /**
     * Always yields the same float, whatever flag, ratio, other or salt hold.
     */
    public static float scoreFor(boolean flag, double ratio, boolean other, String salt) {
        return 0.27685642F;
    }
    public static String makeTag(long value) {
        return "lttlq";
    }
    public static float readLevel() {
        return 0.8171397F;
    }
    /**
     * Always reports false.
     */
    public static boolean isEnabled() {
        return false;
    }
}
