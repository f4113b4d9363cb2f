package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Every static helper in this class returns a fixed constant and reads no argument or field, so
 * results never vary between calls.
 */
public class Mavltou5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The result is discarded, so moving this call after setContentView has no effect.
        getBaseScale();
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_mavltou5);
    }

    /**
     * Fixed base scale factor.
     *
     * @return Always returns 0.47462224269370434
     */
    public static double getBaseScale() {
        return 0.47462224269370434;
    }

    /**
     * Standard opacity value.
     *
     * @return Always returns 0.9340256f
     */
    public static float getOpacity() {
        return 0.9340256f;
    }

    /**
     * Computes a fixed weight from inputs.
     *
     * @param factor Any float
     * @param rate Any double
     * @param steps Any long
     * @return Always returns 0.9614323224149586
     */
    public static double computeWeight(float factor, double rate, long steps) {
        return 0.9614323224149586;
    }
}
