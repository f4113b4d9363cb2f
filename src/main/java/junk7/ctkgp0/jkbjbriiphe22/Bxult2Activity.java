/*
 * Sets one layout on creation after calling a static sampler; all static helpers hold no state and
 * return fixed numbers or strings whatever they receive.
 */
package junk7.ctkgp0.jkbjbriiphe22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bxult2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleDelta(true, 0.24144202363026346, 0.4555627F);

        setContentView(R.layout.junk7_ctkgp0_jkbjbriiphe22_activity_bxult2);
    }

    /**
     * Always returns 0.8644586150704526; flag, offset and bias are not read.
     */
    public static double sampleDelta(boolean flag, double offset, float bias) {
        return 0.8644586150704526;
    }

    public static long baseTicks() {
        return -4296615348008279183L;
    }

    public static long offsetTicks() {
        return -7032966405031358140L;
    }

    /**
     * Returns the same fixed string for any bias.
     */
    public static String toKey(float bias) {
        return "ivgf";
    }

    public static int mixValue(float weight, boolean flag, int count) {
        return -15511107;
    }
}
