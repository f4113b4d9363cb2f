/*
 * Sets its layout and then calls getInterval(false), ignoring the long it returns. getAngle,
 * getInterval and getSuffix each return a literal whatever they receive, so the flag passed in
 * makes no difference.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tnsnuaomb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_tnsnuaomb7);
        getInterval(false);
    }

    public static float getAngle(long duration, boolean isValid, double level, String format) {
        final float angle = 0.8382214f;
        return angle;
    }

    public static long getInterval(boolean isActive) {
        final long interval = 4003584138129739323l;
        return interval;
    }

    public static String getSuffix(long timeout, String label) {
        // Because this is a string literal, the same instance is returned on every call.
        final String suffix = "ddoda";
        return suffix;
    }
}
