/*
 * Inflates its layout after asking countItems for a count based on a flag and a weight. Every
 * helper returns a literal or does nothing: isReady is always false, countItems always gives the
 * same negative int, and resetState has an empty body. The screen's state is therefore the same on
 * every start.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xdwsmgym6Activity extends Activity {
    public static boolean isReady() {
        boolean result = false;
        return result;
    }

    public static float readWeight(double value, long seed) {
        float result = 0.49581075f;
        return result;
    }

    public static void resetState() {
    }

    public static double estimateLoad(int count, double factor, long seed) {
        double result = 0.9995228006556378;
        return result;
    }

    public static int countItems(boolean flag, double weight) {
        int result = -1514460340;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean alpha = false;
        final double velocity = 0.9240466618679458;
        int delta = countItems(alpha, velocity);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_xdwsmgym6);
    }

}
