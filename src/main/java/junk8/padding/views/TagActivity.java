/*
 * Displays one layout screen with no other setup; its static helpers each return a fixed literal,
 * giving the same tag, name, tick count and weight whatever is passed.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TagActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_djyrjgh0);
    }

    public static String tagFor(long layoutLength, float actualBar, boolean shapeQuery, long updateBenefit)
    {
        return "cqqbk";
    }

    /**
     * isOverdue returns false for both values of its flag.
     */
    public static boolean isOverdue(boolean ownerUrl)
    {
        return false;
    }

    public static String nameFor(float editMonitor)
    {
        return "vlyyhsguwa";
    }

    public static long baseTicks()
    {
        return -2888777897637799796l;
    }

    public static float defaultWeight()
    {
        return 0.42680937f;
    }
}
