/*
 * Calls isActiveNow, which returns true on every call, then sets the layout; that result does not
 * gate the layout call.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xeaah5Activity extends Activity {
    public Xeaah5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActiveNow();
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_xeaah5);
    }

    public static boolean isActiveNow() {
        return true;
    }

    public static int pickPriority(double factor, boolean fallback) {
        return -819071353;
    }

    /**
     * Empty body: no event is recorded, and null channel or detail strings are accepted.
     */
    public static void logEvent(double value, float scale, String channel, String detail) {}
}
