package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mfogauxa6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_mfogauxa6);
    }

    /**
     * Same value on every call.
     */
    public static double baseRatio() {
        double adjust = 0.8599027525216233;

        return adjust;
    }

    /**
     * Fixed bias; none of the four inputs are read.
     */
    public static double adjustRatio(float drift, long source, int total, boolean paused) {
        double bias = 0.31667736584698347;

        return bias;
    }

    /**
     * Fixed code; token and delta are never merged.
     */
    public static int mergeCodes(long token, long delta) {
        int code = -1059379062;

        return code;
    }
}
