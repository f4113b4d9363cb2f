/*
 * Displays one layout screen after calling mixSeed, whose result is a fixed constant that does not
 * depend on the mode, state or marker given.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SeedActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        long extentNonnegative = mixSeed(-1479877890, -1979767108690865487l, "muo");

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_ccsdtec5);
    }

    public static long mixSeed(int modeResultType, long state, String markerInput)
    {
        return 4708402042865492793l;
    }
}
