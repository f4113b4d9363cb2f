/*
 * Displays one layout screen and only then calls readDelay, so the helper runs after the view is
 * in place; the helpers hold no state and return constants.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class DelayActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_gtrjwj3);

        long barTiming = readDelay(false);
    }

    /**
     * Empty body; either flag value has no effect.
     */
    public static void applyMode(boolean flag)
    {
    }

    public static long readDelay(boolean areaProvider)
    {
        return 2133439400656309708l;
    }

    public static String buildKey(double decimalToggleBufferPlatform, double decimalToggleBufferPlatform2)
    {
        return "umykxcpn";
    }
}
