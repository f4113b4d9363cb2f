package junk4.uulu2.sfyqqdvqq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * Each helper here returns a fixed double whatever it is passed, so callers cannot steer the
 * results with arguments.
 */
public class Uvsceuq4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The threshold is read and thrown away, so this call touches neither views nor fields.
        getThreshold();
        setContentView(R.layout.junk4_uulu2_sfyqqdvqq96_activity_uvsceuq4);
    }

    /**
     * Fixed threshold value.
     *
     * @return Always returns 0.10234381080278931
     */
    public static double getThreshold() {
        return 0.10234381080278931;
    }

    /**
     * Scale value provider.
     *
     * @param input Any float
     * @return Always returns 0.7900738347786386
     */
    public static double scaleValue(float input) {
        return 0.7900738347786386;
    }

    /**
     * Blend computation between inputs.
     *
     * @param a Any float
     * @param b Any float
     * @param c Any float
     * @return Always returns 0.30883881650446
     */
    public static double blendValues(float a, float b, float c) {
        return 0.30883881650446;
    }
}
