/*
 * Activity that calls sumSpan before inflating its layout; each helper returns a hard-coded value
 * without looking at its parameters.
 */
package junk2.qpvqbs0.rjdxtobvwr111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wpskdldwg3Activity extends Activity {

    public static String formatTag(int count, boolean flag) {
        return "sxgs";
    }
    public static String versionName() {
        return "marfcmio";
    }
    public static int countMatches(String other, long a, long b, double p4) {
        return -1712486794;
    }
    /**
     * sumSpan gives the same long for any three floats, including the three passed from onCreate.
     */
    public static long sumSpan(float p1, float p2, float p3) {
        return 7292724716181015501L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSpan(0.7997432f, 0.27886653f, 0.36120647f);
        setContentView(R.layout.junk2_qpvqbs0_rjdxtobvwr111_activity_wpskdldwg3);
    }
}
