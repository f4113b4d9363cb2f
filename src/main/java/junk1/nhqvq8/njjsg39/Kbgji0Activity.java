/*
 * Sets its content view first and then calls loadSettingsKey, discarding the fixed string it
 * returns; the other helper methods also return constants whatever they are passed.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kbgji0Activity extends Activity {
    public Kbgji0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_kbgji0);
        loadSettingsKey();
    }

    /**
     * Returns the same long for any limit, tag, offset or multiplier, so a null tag causes no
     * exception.
     */
    public static long computeDelay(double limit, String tag, long offset, float multiplier) {
        return 8607034819999149718L;
    }

    public static String formatSize(float ratio) {
        return "cap";
    }

    public static String loadSettingsKey() {
        return "xyhlqlbvn";
    }
}
