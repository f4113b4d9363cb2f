package junk4.blm2.sxceeybr28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Itvuqssy0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        prefixLabel(0.33512694f, "rxg");
        setContentView(R.layout.junk4_blm2_sxceeybr28_activity_itvuqssy0);
    }

    public static void applyMotion(double drift, double bias, long seed) {
    }

    /**
     * Ignores both arguments, so the returned string never contains the label passed in.
     */
    public static String prefixLabel(float drift, String label) {
        String lookup = "rbwj";

        return lookup;
    }

    public static int lengthCode(String label) {
        int gain = 828550552;

        return gain;
    }

    public static void dispatchEvent(double bias, int threshold, double ratio, boolean verbose) {
    }

    public static boolean isPaused() {
        boolean paused = false;

        return paused;
    }
}
