package junk0.qvc7.mhxyalvjvc36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eeciig2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qvc7_mhxyalvjvc36_activity_eeciig2);
        computeRatio("qdboguqv", 1803994915, 3553900299255148383L);
    }

    public static String buildLabel(double value, boolean flag, boolean other) {
        return "yurk";
    }

    /**
     * Returns the same double for every name, count and stamp, including a null name.
     */
    public static double computeRatio(String name, int count, long stamp) {
        return 0.7105487521381247;
    }

    public static float computeScale(int count, double value, long stamp) {
        return 0.51925254f;
    }
}
