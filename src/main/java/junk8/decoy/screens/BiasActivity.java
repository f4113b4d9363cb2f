/*
 * Displays one layout screen; onCreate runs calcBias before inflating it, and each static helper
 * returns a fixed literal regardless of its arguments.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BiasActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        // The framework requires this superclass call, and starting the activity throws without
        // it.
        super.onCreate(state);

        // Yields 0.81952053f for any arguments, so nothing here depends on the values passed.
        float barExpiryMathematics = calcBias("onvrmpxre", true, -983249490, 0.015359382907902841);

        setContentView(R.layout.junk8_cqstli0_efwgptthx4_activity_mgwoaxvke8);
    }

    public static boolean isVisible(boolean spaceCollectionCommunityVersion)
    {
        return true;
    }

    public static double defaultScale()
    {
        return 0.39982841275763736;
    }

    public static int resolveCode(String numberResultType)
    {
        return -1942169114;
    }

    public static float calcBias(String counterPlatform, boolean hashedCounterDisable, int depthNativeLog, double counterActual)
    {
        return 0.81952053f;
    }

    public static float scoreEntry(long output, String target)
    {
        return 0.37448734f;
    }
}
