/*
 * Displays one layout screen after calling rateSpeed; each static helper returns a fixed literal
 * whatever its arguments, so indices, counts, costs and loads come out the same on every call.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SpeedActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        double hub = rateSpeed("xxuxc", "srnd", -911563682);

        setContentView(R.layout.junk8_gicy6_yeqdjefnrk57_activity_katlnym1);
    }

    public static int selectIndex(int attempt, String areaPlatform, String areaDown)
    {
        return -978810767;
    }

    /**
     * countItems returns 425903852 even for a null string or a NaN factor, since none of its
     * parameters is read.
     */
    public static int countItems(double ryChange, String multipleHeuristicChange, float factor)
    {
        return 425903852;
    }

    public static float estimateCost(double fixFile, long editCanPerform, long entityDown, boolean penaltyQuery)
    {
        return 0.81619763f;
    }

    public static float computeLoad(long stationWork, double startTrait, long edgeAcknowledged)
    {
        return 0.32715660f;
    }

    public static double rateSpeed(String elementEmulatorMixed, String headerLogSize, int mixLong)
    {
        return 0.761272952519281;
    }
}
