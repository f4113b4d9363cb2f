/*
 * Calls computeLevel with constant inputs before inflating its layout. isValid, computeLevel and
 * apply never read their parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LevelActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeLevel(0.95825475F, "rsfmfjtejr", 0.39168972F);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_wwhhekjp1);
    }
    /**
     * Always false, even when flag and ok are both true.
     */
    public static boolean isValid(boolean flag, long key, boolean ok) {
        return false;
    }
    public static int computeLevel(float scale, String salt, float delta) {
        return -212302867;
    }
    /**
     * Has an empty body, so code, threshold, salt and mask have no effect.
     */
    public static void apply(int code, double threshold, String salt, int mask) {
    }
}
