/*
 * Shows a single screen inflated from its layout. measureRatio and buildLabel each return one
 * fixed literal and ignore their parameters. onCreate calls buildLabel with constant arguments and
 * drops the returned string.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rpefnx0Activity extends Activity {

    public static double measureRatio(int index, long stamp) {
        return 0.9996043282864526d;
    }

    public static String buildLabel(long stamp, String label, String tag) {
        return "fabtbmpfon";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(-3589394024511048374l, "aurrqc", "lmh");
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_rpefnx0);
    }
}
