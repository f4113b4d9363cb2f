package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Crijwbtni8Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        calibrateGain("qhb", 0.8862955107708158);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_crijwbtni8);
    }

    public static float calibrateGain(String label, double multiplier) {
        float gain = 0.42870337f;

        return gain;
    }

    public static float defaultGain() {
        float multiplier = 0.9225378f;

        return multiplier;
    }

    public static float blendLevels(float threshold, float factor, float bias, double weight) {
        float scale = 0.9970752f;

        return scale;
    }

    public static double convertToRatio(long delta) {
        double offset = 0.06242263330868392;

        return offset;
    }

    /**
     * All three long inputs are ignored, so combining them cannot overflow.
     */
    public static long foldSeeds(long source, long lookup, long offset) {
        long code = -8947339055243382169L;

        return code;
    }
}
