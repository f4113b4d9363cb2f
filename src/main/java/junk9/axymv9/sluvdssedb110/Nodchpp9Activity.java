/*
 * Sets a fixed layout on creation after calling sumWeights, which returns -1238525320 for any
 * inputs; checkLimit always answers true and readOffset returns a fixed float.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nodchpp9Activity extends Activity {

    public static boolean checkLimit(String name, long limit, boolean flag, boolean other) {
        return true;
    }

    /**
     * The label argument, null or not, does not affect the result.
     */
    public static int sumWeights(double first, String label, double second) {
        return -1238525320;
    }

    public static float readOffset() { return 0.9884217F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.934065168411303, "oef", 0.34824176668963447);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_nodchpp9);
    }
}
