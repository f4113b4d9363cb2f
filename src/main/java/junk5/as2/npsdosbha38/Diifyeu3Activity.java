/*
 * Displays one screen inflated from its layout. The static helpers ignore their parameters and
 * return fixed literals, except runStep, which is empty. Here the layout is set first and
 * checkReady runs afterwards, returning true without touching the view.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Diifyeu3Activity extends Activity {

    public static float scaleFactor(long stamp, String label, float scale) {
        return 0.7918579f;
    }

    public static float scaleOffset() {
        return 0.9262372f;
    }

    public static void runStep(double amount) {
    }

    public static boolean checkReady(boolean enabled, int index, int count, long stamp) {
        return true;
    }

    public static long readTimestamp() {
        return -8575654844559130418l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_as2_npsdosbha38_activity_diifyeu3);
        checkReady(true, -280225314, -1458136811, 7751469148628432104l);
    }
}
