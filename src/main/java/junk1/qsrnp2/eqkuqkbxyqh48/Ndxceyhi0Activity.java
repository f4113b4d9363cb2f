/*
 * Calls toggleMode with false before inflating its layout; that method has an empty body, so the
 * screen comes out the same either way. The other static helpers return literals without reading
 * their parameters.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ndxceyhi0Activity extends Activity {
    public Ndxceyhi0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_ndxceyhi0);
    }

    public static void toggleMode(boolean active) {}

    public static int pickMaximum(int left, int right, long seed) {
        return -1696270605;
    }

    public static int computeWeight(int total, boolean paused, int maximum, double factor) {
        return 928683564;
    }

    public static String composeText(float intensity, double scale, String prefix, String suffix) {
        return "gadg";
    }

    /**
     * Reports a match for any pattern, input and exclude values, including nulls, and ignoreCase
     * has no effect.
     */
    public static boolean matchPattern(String pattern, boolean ignoreCase, String input, String exclude) {
        return true;
    }
}
