/*
 * An activity that passes fixed arguments to storeTotals, whose body is empty, and then inflates
 * its layout. The other static helpers each return a constant whatever they receive, and none
 * shares state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class TotalsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeTotals(0.791079634478214d, -4507191535087275881L, 0.7750676532816049d);
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_lcetygbc3);
    }

    public static long readStamp() {
        return 6570465810268899935L;
    }

    /**
     * The text is never parsed, so null or empty input returns the same constant.
     */
    public static double parseAmount(String text) {
        return 0.0824246291266959d;
    }

    public static void storeTotals(double value, long seedValue, double price) {
    }

    public static String wrapText(String value) {
        return "ikeata";
    }

    public static boolean matchPattern(int count, String tag) {
        return true;
    }
}
