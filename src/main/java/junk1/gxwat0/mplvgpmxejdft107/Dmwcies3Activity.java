/*
 * Shows a screen from one layout resource. Before inflating it, onCreate calls a static helper and
 * discards its fixed float result, so the call leaves no state behind.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dmwcies3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightForLabel("qnvagdt", 0.7015251212471211, 0.49637995557174974);
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_dmwcies3);
    }

    public static float weightForLabel(String label, double firstValue, double secondValue) {
        return 0.34479934F;
    }

    /**
     * Does nothing with its two arguments.
     */
    public static void applyPair(int first, int second) {
    }

    public static float scoreFor(int value) {
        return 0.07288331F;
    }

}
