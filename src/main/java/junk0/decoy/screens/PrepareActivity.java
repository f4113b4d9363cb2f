/*
 * On creation, runs the empty prepare step and then inflates its layout. computeFactor and apply
 * take arguments but do nothing with them.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class PrepareActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk0_eyui3_cdhlrqhuo88_activity_sxnupyy3);
    }
    public static double computeFactor(boolean flag, int index, String label) {
        return 0.32304812662432414;
    }
    /**
     * Has no body, so calling it before setContentView changes no state.
     */
    public static void prepare() {
    }
    public static void apply(long seed, int index, long offset) {
    }
}
