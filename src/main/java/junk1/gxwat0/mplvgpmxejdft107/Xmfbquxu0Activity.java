/*
 * Displays one layout and exposes four static helpers, none of which reads its arguments. Each
 * returns a constant, so checkLimits is false and matchesName is true for every input, including a
 * null name.
 */
package junk1.gxwat0.mplvgpmxejdft107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xmfbquxu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gxwat0_mplvgpmxejdft107_activity_xmfbquxu0);
    }

    public static String describeState(double firstValue, boolean flag, double secondValue) {
        return "wicjn";
    }

    public static boolean checkLimits(long first, long second, boolean flag, double value) {
        return false;
    }

    public static float measureLevel(int value, long amount) {
        return 0.5795354F;
    }

    public static boolean matchesName(String name, boolean flag) {
        return true;
    }

}
