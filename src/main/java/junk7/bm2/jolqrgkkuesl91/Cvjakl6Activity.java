/*
 * Sets one layout on creation; static helpers ignore their inputs and return fixed values, and
 * onCreate drops the result of the one it calls.
 */
package junk7.bm2.jolqrgkkuesl91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cvjakl6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeMode(false, false);

        setContentView(R.layout.junk7_bm2_jolqrgkkuesl91_activity_cvjakl6);
    }

    /**
     * Returns the same fixed string for every pair of flags.
     */
    public static String describeMode(boolean flag, boolean other) {
        return "ubniy";
    }

    public static int countSteps(double ratio) {
        return -1982923004;
    }
}
