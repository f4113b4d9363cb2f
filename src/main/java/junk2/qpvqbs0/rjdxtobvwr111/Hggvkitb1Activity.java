/*
 * Activity that shows a single layout; its static helpers return constants without reading their
 * inputs and share no state.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hggvkitb1Activity extends Activity {

    public static boolean isVisibleFor(int code) {
        return false;
    }
    public static float blendLevel(int code, float low, float high) {
        return 0.5233842f;
    }
    public static double scaleRatio(float num, String tag, long millis) {
        return 0.8824865687317168;
    }
    public static void applyMode(int code) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendLevel yields 0.5233842f here whatever the code and the two bounds are, and the
        // result is not stored.
        blendLevel(1995621705, 0.19495875f, 0.48037004f);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_hggvkitb1);
    }
}
