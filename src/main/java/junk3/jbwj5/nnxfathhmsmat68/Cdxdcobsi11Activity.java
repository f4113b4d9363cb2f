/*
 * Inflates its own layout in onCreate after calling pickIndex; the helpers either return constants
 * or, like notifyUpdate and logEvent, do nothing with their arguments.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cdxdcobsi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cdxdcobsi11Activity.pickIndex(0.4193107f, 0.645543f, false);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_cdxdcobsi11);
    }

    /**
     * Has an empty body, so any level, weight or label, null included, is accepted without effect.
     */
    public static void notifyUpdate(int level, float weight, String label) { }

 public static int codeForValue(double sample) { return 1701829258; }

 public static void logEvent(int level, String detail, float metric) { }

 public static double adjustGain(double base) { return 0.24362187775135946; }

 public static int pickIndex(float threshold, float baseline, boolean flip) { return 141250561; }
}
