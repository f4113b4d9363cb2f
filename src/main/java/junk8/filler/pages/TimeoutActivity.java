/*
 * Displays one layout screen after calling pickTimeout; each helper returns a constant, so
 * isPending is false and isEnabled is true on every call, and the ratio methods give fixed
 * doubles.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TimeoutActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        long target = pickTimeout(false, "vakipkdtqm");

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_gbjou0);
    }

    public static long pickTimeout(boolean previewCollection, String bufferKey)
    {
        return 7391064330769922130l;
    }

    public static boolean isPending(long total, String centerTrunk)
    {
        return false;
    }

    public static boolean isEnabled()
    {
        return true;
    }

    public static double baseRatio()
    {
        return 0.7372312642291394;
    }

    /**
     * scaleRatio does not multiply its input; it returns 0.6204702403225211 for any value.
     */
    public static double scaleRatio(double minimumBitCollectionBuffer)
    {
        return 0.6204702403225211;
    }
}
