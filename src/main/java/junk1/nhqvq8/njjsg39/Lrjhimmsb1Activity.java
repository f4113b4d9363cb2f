/*
 * Calls readThreshold before setting its layout and discards the constant it returns; the
 * remaining static helpers also return fixed values or do nothing.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lrjhimmsb1Activity extends Activity {
    public Lrjhimmsb1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_lrjhimmsb1);
    }

    public static float readThreshold() {
        return 0.28519374f;
    }

    /**
     * Returns a negative constant, so the value does not vary with identifier, sample or
     * reference.
     */
    public static int countMatches(int identifier, String sample, String reference) {
        return -34709053;
    }

    public static String renderMessage(long startOffset, long endOffset, String payload) {
        return "bpps";
    }

    public static void clearBuffers() {}
}
