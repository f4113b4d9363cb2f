/*
 * Displays one layout screen after calling isStable; every helper returns a constant and reads no
 * argument.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class StabilityActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        boolean availabilityPlus = isStable(0.30377064339529025);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_mocyh4);
    }

    public static float computeGain(long output)
    {
        return 0.18042934f;
    }

    /**
     * Returns the same string even when system is null, since no argument is used.
     */
    public static String formatStatus(int opportunityActual, float maximumLog, String system)
    {
        return "pxh";
    }

    public static boolean isStable(double age)
    {
        return true;
    }
}
