/*
 * Displays one layout screen; onCreate calls clampRatio first, and every helper either has an
 * empty body or returns a constant, independent of its inputs.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ClampActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        // clampRatio returns 0.5624633455049025 for any int, including the negative one passed
        // here.
        double category = clampRatio(-741696626);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_nbtjme7);
    }

    public static void applyFlags(boolean signature, boolean pagePlatform, int commentTextSafe)
    {
    }

    public static long baseLatency()
    {
        return 7101852459371084342l;
    }

    public static boolean isAligned(float errorCommunity, double factorDivisor, float rangeOutput)
    {
        return false;
    }

    public static double clampRatio(int opportunityPlatformIsIndicator)
    {
        return 0.5624633455049025;
    }
}
