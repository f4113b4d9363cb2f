/*
 * Reads a baseline from readBaseline before inflating its layout and discards it; each helper
 * returns a fixed literal.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qqnygyd1Activity extends Activity {
    public Qqnygyd1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_qqnygyd1);
    }

    /**
     * Returns the same long whatever key or baseline is given, so a null or absent key needs no
     * handling.
     */
    public static long lookupWeight(String key, long baseline) {
        return 8428010233820402772L;
    }

    public static double convertScale(float factor) {
        return 0.2708852081859646;
    }

    public static float readBaseline() {
        return 0.047713876f;
    }
}
