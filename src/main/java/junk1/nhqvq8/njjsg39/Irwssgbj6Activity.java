/*
 * Sets one layout as its content in onCreate. Its static helpers take no notice of their
 * parameters and return the same literal on every call, so no input, including null strings,
 * changes a result.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Irwssgbj6Activity extends Activity {
    public Irwssgbj6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // estimateWeight yields 0.617119f here and the result is dropped, so the flag and factor
        // arguments have no effect.
        estimateWeight(-1192967162, true, true, 0.6409030854361889);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_irwssgbj6);
    }

    public static double measureOffset(float range, int step) {
        return 0.28992767246383655;
    }

    public static int lookupCode(String token, double multiplier, int offset) {
        return 749901667;
    }

    public static boolean isReady() {
        return false;
    }

    public static int buildHash(long seed, String token, int offset, float span) {
        return -1021339919;
    }

    public static float estimateWeight(int base, boolean enabled, boolean fallback, double factor) {
        return 0.617119f;
    }
}
