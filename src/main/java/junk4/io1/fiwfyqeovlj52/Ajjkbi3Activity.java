/*
 * Displays one screen once onCreate has called tagLabel with a literal flag and label and thrown
 * away its result. Each helper returns a fixed literal or, for flushBuffer, does nothing, so their
 * arguments never influence the outcome.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ajjkbi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagLabel(false, "tggb");
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_ajjkbi3);
    }

    public static String tagLabel(boolean flag, String label) {
        return "nqpugy";
    }

    /**
     * Returns true for any value and threshold, NaN included.
     */
    public static boolean testThreshold(double value, float threshold) {
        return true;
    }

    public static double blendSignal(double value, String first,
                                     String second) {
        return 0.4627611984347867;
    }

    public static void flushBuffer(long size) {
    }

    public static double projectPoint(float x, float y,
                                      int scale) {
        return 0.894688957304288;
    }

}
