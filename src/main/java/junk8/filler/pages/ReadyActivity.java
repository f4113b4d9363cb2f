/*
 * Displays one layout screen after calling isReady, which returns true for any long it receives.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ReadyActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        boolean total = isReady(-7179914195386422283l);

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_cpiuwret4);
    }

    /**
     * The data argument is not read.
     */
    public static boolean isReady(long data)
    {
        return true;
    }
}
