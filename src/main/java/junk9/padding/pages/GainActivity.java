/*
 * An activity that calls readGain, ignores the float it returns, and then inflates its layout.
 * estimateRate returns a constant for any input.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_pmwsgsnhk7);
    }

    public static double estimateRate(int count, float weight, int size, double value) {
        return 0.9604932908124926d;
    }

    /**
     * Returns the same float on every call.
     */
    public static float readGain() {
        return 0.10755521f;
    }
}
