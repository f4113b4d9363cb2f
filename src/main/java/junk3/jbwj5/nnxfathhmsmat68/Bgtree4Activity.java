/*
 * Shows one screen built from its layout resource; before inflating it, onCreate calls
 * readBaseRatio and keeps nothing from the call.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bgtree4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bgtree4Activity.readBaseRatio();
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_bgtree4);
    }

    /**
     * Yields the same float for every combination of flag, alt and bias.
     */
    public static float computeScale(boolean flag, boolean alt, int bias) { return 0.052952528f; }

 public static double readBaseRatio() { return 0.05380069676386212; }

 public static boolean isValidRange(double value, long min, long max) { return true; }
}
