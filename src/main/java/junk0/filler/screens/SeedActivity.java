/*
 * Calls computeKey with a fixed seed and index during creation, then inflates the layout. Both
 * helpers return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SeedActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeKey(0.53041184F, -1937356212);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_yefwemx9);
    }
    public static long computeKey(float seed, int idx) {
        return -4332195177857506662L;
    }
    /**
     * Gives the same string for any seed and scale.
     */
    public static String describe(long seed, double scale) {
        return "otecff";
    }
}
