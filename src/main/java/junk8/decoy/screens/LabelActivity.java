/*
 * Displays one layout screen directly from onCreate with no other setup; the static helpers are
 * independent of the activity and of each other, each returning a fixed literal or, for
 * applyConfig, doing nothing.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class LabelActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_cloiae2);
    }

    /**
     * Returns the same negative constant for every value.
     */
    public static long readCounter(final int value)
    {
        return -7388865985078984190l;
    }

    public static long scaleTimestamp(final long value, float gravity)
    {
        return 6322665447169129183l;
    }

    public static long computeOffset(final long value, float range)
    {
        return -2673242183945233012l;
    }

    public static void applyConfig(int wrapCount, int fireSpecial, String utcVersion, int utcResultType)
    {
    }

    public static String encodeLabel(long origin)
    {
        return "umyhmxy";
    }
}
