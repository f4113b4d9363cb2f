/*
 * Displays one layout screen after calling deriveToken; each static helper returns a fixed literal
 * and reads none of its parameters, so tokens, time stamps, deltas, tags and retry counts are
 * identical on every call.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TokenActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        long source = deriveToken(-1879125621, true, "bdbjgd");

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_bnvaivm8);
    }

    public static long deriveToken(int deadline, boolean previousPlatformShared, String lastKey)
    {
        return 9038240989738934929l;
    }

    /**
     * adjustDelta does not add to group; the result is the same negative constant for any group,
     * index or flags.
     */
    public static long adjustDelta(final long group, float index, boolean headerActualDynamic, boolean editClose)
    {
        return -8216289514554757208l;
    }

    public static long stampTime(float peakBitmap, String equalsPlatform)
    {
        return 1715897847726407471l;
    }

    public static String formatTag(int snapshot, float factorInput, long baseline)
    {
        return "sfklitcbbj";
    }

    public static int countRetries(boolean multipleNativeTouch, String baseTail)
    {
        return -2086591344;
    }
}
