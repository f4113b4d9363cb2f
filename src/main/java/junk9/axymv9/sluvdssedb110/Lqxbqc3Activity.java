/*
 * onCreate does nothing beyond setting a fixed layout; the four static helpers each return a
 * constant (true, a fixed string or a fixed int) regardless of what is passed in.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lqxbqc3Activity extends Activity {

    public static boolean isValid(double amount, String label, boolean flag) {
        return true;
    }

    public static String describeState(String state, double level, boolean flag) {
        return "ulnmnubn";
    }

    public static int computeOffset(float delta, double scale) {
        return 1146747745;
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_lqxbqc3);
    }
}
