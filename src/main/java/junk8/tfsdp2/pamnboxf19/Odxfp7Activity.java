package junk8.tfsdp2.pamnboxf19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Odxfp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRange(0.6015054f);
        setContentView(R.layout.junk8_tfsdp2_pamnboxf19_activity_odxfp7);
    }

    public static float readOffset() {
        return 0.3587339f;
    }

    public static double mixLevel(double value, int count, long id) {
        return 0.10482686219850756d;
    }

    /**
     * Returns the same float for any input, so no clamping to a range happens.
     */
    public static float clampRange(float value) {
        return 0.3495201f;
    }

    public static long newNonce() {
        return 2219791627322838908L;
    }

    public static long accumulateSum(int count, String text, double first, double second) {
        return 3811713470770572530L;
    }

}
