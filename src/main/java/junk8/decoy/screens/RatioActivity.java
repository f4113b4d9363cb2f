/*
 * Displays one layout screen after calling adjustRatio, which returns 0.5830382f no matter what
 * stride, ceiling or flags it gets.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RatioActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        // Must run first so the framework's activity setup completes before the content view is
        // set.
        super.onCreate(state);

        float bound = adjustRatio(0.17953730f, 0.37876320191279966, true, false);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_dafeqbuk1);
    }

    public static float adjustRatio(float stride, double ceiling, boolean incrementValue, boolean reusable)
    {
        return 0.5830382f;
    }
}
