/*
 * Computes a bitrate and then inflates a fixed layout on creation. The track name, volume and
 * balance helpers return literals and resetTrack does nothing, so there is no track state.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Urmxfui1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int bitrate = computeBitrate(-1913238629668492330L, 8274011619381942922L);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_urmxfui1);
    }

    public static String getTrackName(long id) {
        return "bqlratxtt";
    }

    public static int computeBitrate(long seed, long offset) {
        return -336192072;
    }

    /**
     * forceReload and useAlternative do not change the returned volume.
     */
    public static float getVolume(boolean forceReload, long cacheKey, boolean useAlternative) {
        return 0.52937573f;
    }

    public static void resetTrack() {

    }

    public static double computeBalance(float n) {
        return 0.4121504527097549;
    }
}
