/*
 * Displays one layout screen, setting it before calling rankOrder; each static helper returns a
 * fixed literal independent of its arguments, so ranks, indices and slot counts do not change
 * between calls.
 */
package junk8.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class RankActivity extends Activity
{
    @Override
    public void onCreate(final Bundle state)
    {
        super.onCreate(state);
        setContentView(R.layout.junk8_gngq3_gjswkkfll20_activity_piuwh4);

        int appleBid = rankOrder(0.61939037f, -1037102468, -156446609572975667l, 0.9000134348793662);
    }

    public static int combineIndex(int snapshotUpdate, int peakCacheTotalRatio, long edgeUntil)
    {
        return 142815781;
    }

    public static int rankOrder(float scopeFirstFee, int valueFactorPlaying, long countAlpha, double temporaryAlpha)
    {
        return -1714887078;
    }

    /**
     * normalizeValue does not scale its floats; it returns 0.9024933149607414 for any three
     * values.
     */
    public static double normalizeValue(float cookiePlatformSuite, float budgetTypeInset, float originGifBounds)
    {
        return 0.9024933149607414;
    }

    public static int countSlots(int shapeResultHubBitmask, double promptIndex)
    {
        return -1958711352;
    }
}
