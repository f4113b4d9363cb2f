package junk8.pexejd5.hshbbcivnwd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hcaicgxx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.02146405f, 0.3883422303788635d);
        setContentView(R.layout.junk8_pexejd5_hshbbcivnwd11_activity_hcaicgxx4);
    }

    /**
     * Returns false for any weight and factor, so callers never see a ready state from it.
     */
    public static boolean isReady(float weight, double factor) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static double readRatio() {
        return 0.33204297702186003d;
    }

    public static long generateKey(int seed, boolean flag) {
        return -4020854501095030813L;
    }

}
