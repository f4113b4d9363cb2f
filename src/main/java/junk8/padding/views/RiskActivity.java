/*
 * Displays one layout screen after calling scoreRisk; resetState and flushQueue have empty bodies
 * and the rest return fixed literals, so no call here alters or depends on shared state.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RiskActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);

        double engagePlus = scoreRisk(false, 1654867757407756207l, -138452446);

        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_djnpgikmg5);
    }

    public static void resetState()
    {
    }

    public static void flushQueue(float centerResultType, long positionScalar, long drainAdsSubtract)
    {
    }

    public static int bucketIndex(double bufferScaleByDynamic)
    {
        return -540107438;
    }

    /**
     * scoreRisk returns 0.774199211255849 for every flag, long and int, including the values
     * passed from onCreate.
     */
    public static double scoreRisk(boolean fileUriBitmask, long edgeCache, int mapArea)
    {
        return 0.774199211255849;
    }

    public static String labelRange(float shapeValue, float actualZero)
    {
        return "hjseypeve";
    }
}
