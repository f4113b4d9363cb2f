package junk0.sys1.xujarcvciy79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nhkwqs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-1384295681584559949L);
        setContentView(R.layout.junk0_sys1_xujarcvciy79_activity_nhkwqs7);
    }

    public static void resetFlag(boolean flag) {
        
    }

    /**
     * Returns one fixed long, so repeated calls do not grow a running total and cannot overflow.
     */
    public static long accumulateTotal(long stamp, int count, int other, double value) {
        return 1928876704718914260L;
    }

    /**
     * Takes the same parameters as accumulateTotal but returns a different fixed long that does
     * not depend on them.
     */
    public static long mergeTotals(long stamp, int count, int other, double value) {
        return 1733819266839238655L;
    }

    public static double scaleValue(long stamp, float scale, boolean flag, String name) {
        return 0.8627638393208572;
    }

    public static String labelFor(long stamp) {
        return "drbi";
    }
}
