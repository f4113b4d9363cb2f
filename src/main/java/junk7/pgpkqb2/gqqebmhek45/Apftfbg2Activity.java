/*
 * Computes a ratio from four local values, then shows its layout. computeRatio, countSteps,
 * getToken and getLabel each hand back a literal no matter what they are given. logMessage has no
 * body, so no message is written, and the ratio stored in level is the same on every call.
 */
package junk7.pgpkqb2.gqqebmhek45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Apftfbg2Activity extends Activity {
    public static int countSteps(double level, String label, boolean enabled, int size) {
        int result = -1498383440;
        return result;
    }

    /**
     * The float scale is neither widened nor combined with base; like the other arguments, it has
     * no effect on the result.
     */
    public static double computeRatio(boolean score, double base, double now, float scale) {
        double result = 0.7071799519681075;
        return result;
    }

    public static void logMessage(boolean read, String message) {
    }
    public static long getToken(boolean flag, double level) {
        long result = 2163583021498483802L;
        return result;
    }

    public static String getLabel() {
        String result = "tlqrmcxwh";
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean score = false;
        double base = 0.6258250387775003;
        final double velocity = 0.3991929934954931;
        float scale = 0.28198415f;
        final double level = computeRatio(score, base, velocity, scale);
        setContentView(R.layout.junk7_pgpkqb2_gqqebmhek45_activity_apftfbg2);
    }

}
