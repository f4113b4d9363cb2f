/*
 * Displays one layout screen with no other setup; its single helper isActive always returns true.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class StatusActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_pdmdpiwh2);
    }

    public static boolean isActive()
    {
        return true;
    }
}
