/*
 * Inflates a fixed layout on creation. getRate, isValid and computeScore return constants, and
 * updateRange has an empty body, so no range is stored.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rdovyc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float rate = getRate(false);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_rdovyc0);
    }

    public static float getRate(boolean flag) {
        return 0.77569544f;
    }

    public static void updateRange(int start, int end) {

    }

    /**
     * Accepts every int, including negative values and zero.
     */
    public static boolean isValid(int value) {
        return true;
    }

    public static double computeScore(boolean flag, double base, float factor, float rate) {
        return 0.0837194838576697;
    }
}
