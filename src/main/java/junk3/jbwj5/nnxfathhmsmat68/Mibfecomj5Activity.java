/*
 * Calls lookupIndex with a fixed seed and reason before inflating its layout; each helper returns
 * one constant value regardless of its arguments.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mibfecomj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mibfecomj5Activity.lookupIndex(276284510, "jqwkqoe");
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_mibfecomj5);
    }

    /**
     * Answers false for every unit and base, so a check on it never passes.
     */
    public static boolean isReady(float unit, double base) { return false; }

 /**
  * The text is fixed and reflects none of flip, sample, level or threshold.
  */
 public static String formatLabel(boolean flip, double sample, int level, float threshold) { return "ukkkytin"; }

 public static int lookupIndex(int seed, String reason) { return 956023838; }

 public static double sampleRate(boolean absMode, double base, float threshold) { return 0.7934282850207807; }
}
