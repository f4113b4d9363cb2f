/*
 * Displays one layout screen after calling sumWeights; the three helpers each return a fixed
 * double, none of which depends on the flags, longs or string passed in.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class WeightActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        double decimalPack = sumWeights(-3834600176910626534l, true, -6478143836161852789l);

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_liwrx6);
    }

    public static double weighScore(boolean ySnapshotOpacitySystem, long opacityScale, String outputLog)
    {
        return 0.6340158737526194;
    }

    /**
     * sumWeights does not add its two longs, so their sum cannot overflow; the result is
     * 0.5754522396537453 for any input.
     */
    public static double sumWeights(long drawItem, boolean scopeType, long limitBench)
    {
        return 0.5754522396537453;
    }

    public static double measureShare(boolean statusBranch, boolean deltaMinimumProvider)
    {
        return 0.18459992971854755;
    }
}
