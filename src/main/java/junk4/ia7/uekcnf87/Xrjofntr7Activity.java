/*
 * Sets this activity's layout first, then calls scoreSample with literal arguments and drops the
 * double it returns, so the call has no effect on the screen.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xrjofntr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_xrjofntr7);
        scoreSample(754211965, true, "pkyyrkv",
                0.14639166027626505);
    }

    /**
     * Empty body; nothing is stored or logged.
     */
    public static void recordMetric(String name, int count, double value) {
    }

    public static double scoreSample(int code, boolean flag, String text,
                                     double value) {
        return 0.1718329171557722;
    }

}
