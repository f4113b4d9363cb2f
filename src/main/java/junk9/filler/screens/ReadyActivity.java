/*
 * An activity that calls isReady, discards its result and then inflates its layout. The other
 * static helpers return constants that do not depend on their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_jxqnwv0);
    }

    public static String formatLabel(double value) {
        return "pxjnc";
    }

    /**
     * Always true, and it takes no input.
     */
    public static boolean isReady() {
        return true;
    }

    public static double scaleValue(long seedValue) {
        return 0.001081050202691336d;
    }
}
