/*
 * Checks isActive, which always returns false, then inflates a fixed layout; the remaining helpers
 * return constants or, for recordEvent, keep nothing.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Verrfuoq5Activity extends Activity {

    public static boolean isActive() { return false; }

    public static double scaleTotal(long seed, String label, int index) {
        return 0.24461546464755857;
    }

    public static void recordEvent(long stamp, double value) {}

    public static int countRetries(long seed, int index) { return -718648202; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not tested, so the layout is set either way.
        isActive();
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_verrfuoq5);
    }
}
