/*
 * Only inflates its layout on creation; onCreate invokes none of the static helpers, which report
 * fixed values.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lppcju4Activity extends Activity {
    public Lppcju4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_lppcju4);
    }

    /**
     * Returns false on every call, whatever the app's permissions are.
     */
    public static boolean hasPermission() {
        return false;
    }

    public static double scoreBalance(int width, int height, boolean wrap, boolean zoom) {
        return 0.7480462634570592;
    }

    /**
     * Empty body, so the level and mute flag are not applied.
     */
    public static void adjustVolume(float level, boolean isMuted) {}
}
