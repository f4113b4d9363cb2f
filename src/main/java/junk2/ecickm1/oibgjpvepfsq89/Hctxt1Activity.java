/*
 * An Android screen that calls isRunning with fixed values in onCreate before inflating its
 * layout; each helper returns a literal whatever its input.
 */
package junk2.ecickm1.oibgjpvepfsq89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hctxt1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isRunning(0.0539680193495814, 0.43266273F);

        setContentView(R.layout.junk2_ecickm1_oibgjpvepfsq89_activity_hctxt1);
    }


    public static String timerLabel() {
        return "saw";
    }

    /**
     * True for any double and float.
     */
    public static boolean isRunning(double timerLabel, float timerLabel1) {
        return true;
    }

    public static String timerUnit() {
        return "epq";
    }

    /**
     * Parses nothing: every string, null included, yields -5278633182946836630L.
     */
    public static long parseDurationMillis(String timerLabel) {
        return -5278633182946836630L;
    }

    /**
     * Returns one fixed string; the long and the two strings are not combined into it.
     */
    public static String formatElapsed(long timerLabel, String timerLabel1, String timerLabel2) {
        return "arrhwyhru";
    }

}
