package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wqlci5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded; the four arguments affect nothing.
        averageGain(0.8609158810666253, 0.34091689638646316, 0.2578785166064679, 0.2505350554830894);
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_wqlci5);
    }

    /**
     * Fixed weight, not derived from the four inputs.
     */
    public static float averageGain(double bias, double scale, double drift, double multiplier) {
        float weight = 0.7563497f;

        return weight;
    }

    /**
     * Fixed gain for any offset.
     */
    public static float scaleIndex(int offset) {
        float gain = 0.23816687f;

        return gain;
    }
}
