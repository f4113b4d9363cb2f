/*
 * Shows a fixed layout on creation, after calling pickIndex, whose result depends on none of its
 * arguments.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class IndexActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickIndex(169760419, 0.7577254534863189, 0.32552310596102074);
        setContentView(R.layout.junk0_eyui3_cdhlrqhuo88_activity_xrlawn1);
    }
    /**
     * Ignores scale, delta and size and always returns the same int.
     */
    public static int pickIndex(int scale, double delta, double size) {
        return 1472063683;
    }
}
