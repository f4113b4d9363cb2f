/*
 * Displays one layout screen after reading defaultLimit, a negative constant; computeDeadline
 * likewise returns a constant for any latency or flag.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LimitActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        int qualityPlaying = defaultLimit();

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_xkgmggs3);
    }

    public static int defaultLimit()
    {
        return -1390262673;
    }

    /**
     * Latency is not read, so NaN or infinity yields the same result.
     */
    public static long computeDeadline(final double latency, boolean debugDifferenceFactor)
    {
        return -5928145714151079755l;
    }
}
