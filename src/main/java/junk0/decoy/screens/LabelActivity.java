/*
 * Inflates a fixed layout on creation after calling buildLabel. All four static helpers ignore
 * their arguments and return constants.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LabelActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after this call returns.
        buildLabel(0.883922F);
        setContentView(R.layout.junk0_eyui3_cdhlrqhuo88_activity_ecupcs0);
    }
    /**
     * Returns the same long for any inputs, including null strings.
     */
    public static long computeId(String value, String source, int mode, long offset) {
        return 5944639473779571696L;
    }
    public static float computeRatio(int mode, String label, int min, int delta) {
        return 0.13960546F;
    }
    public static String buildLabel(float value) {
        return "exkmhkm";
    }
    public static long computeTimestamp(int high, int low, float scale) {
        return -1789321873839329613L;
    }
}
