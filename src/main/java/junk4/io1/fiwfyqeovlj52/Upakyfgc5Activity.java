/*
 * Inflates one layout in onCreate and then calls hasPendingSync, which returns false on every
 * call, ignoring its result. Every helper returns a fixed literal independent of its arguments,
 * and the class keeps no fields, so nothing carries over between calls.
 */
package junk4.io1.fiwfyqeovlj52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Upakyfgc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // building layout
        this.setContentView(R.layout.junk4_io1_fiwfyqeovlj52_activity_upakyfgc5);
        hasPendingSync();
    }

    public static boolean hasPendingSync() {
        return false;
    }

    public static float weighAmount(double value, float weight, boolean flag,
                                    int count) {
        return 0.5393902F;
    }

    public static float gaugeSpeed(double value, String text,
                                   long stamp) {
        return 0.6060283F;
    }

    /**
     * Reports true for any two longs, including when first is greater than second.
     */
    public static boolean isOverlapping(long first, long second) {
        return true;
    }

    public static boolean matchPattern(int code, boolean flag,
                                       double value) {
        return true;
    }

}
