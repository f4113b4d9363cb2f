/*
 * Displays one layout screen after calling readRate; the helpers keep no state, so logSample
 * records nothing that isQueued, mixHash or pickLabel could later read, and each of those returns
 * its own constant.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RateActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        float driverJankTotalExtremeMixed = readRate();

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_jntudlulf1);
    }

    /**
     * Empty body; the speed passed in is discarded.
     */
    public static void logSample(double speed)
    {
    }

    public static boolean isQueued()
    {
        return true;
    }

    public static long mixHash(int snapshotPlaying, int latencyPlaying)
    {
        return -2147679989061752362l;
    }

    public static String pickLabel(boolean shareSpecialHue, float computeCost, float avgScopeFactor)
    {
        return "cmnfiqucij";
    }

    public static float readRate()
    {
        return 0.8504655f;
    }
}
