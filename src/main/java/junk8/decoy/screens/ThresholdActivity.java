/*
 * Displays one layout screen after calling checkThreshold; both helpers return true for every
 * input.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ThresholdActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        // The true result comes back regardless of the mixed-sign ints and the float passed here.
        boolean emitMarkerEngine = checkThreshold(false, -1985934096, 659666099, 0.5768088f);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_jmmxcff0);
    }

    public static boolean isExpired(long seed)
    {
        return true;
    }

    public static boolean checkThreshold(boolean unique, int factorPlatform, int pockets, float acknowledgedTypeBounds)
    {
        return true;
    }
}
