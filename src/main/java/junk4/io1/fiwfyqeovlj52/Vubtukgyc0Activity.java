/*
 * Displays one screen after onCreate calls resetBaseline with a literal flag and float; that
 * method's body is empty, so it changes nothing before the layout is set.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vubtukgyc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBaseline(true, 0.9816434F);
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_vubtukgyc0);
    }

    public static float tuneFrequency(float base, long first, long second,
                                      float factor) {
        return 0.45373553F;
    }

    public static void resetBaseline(boolean flag, float value) {
    }

    /**
     * Returns one constant whether start is before or after end.
     */
    public static long offsetWindow(long start, long end, float first,
                                    float second) {
        return -8431734128518844231L;
    }

}
