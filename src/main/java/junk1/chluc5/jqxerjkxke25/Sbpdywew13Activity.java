/*
 * Calls computeDouble before setting the layout and discards its double; labelText, checkFlag,
 * scoreFloat and computeLong each return a constant and are not called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sbpdywew13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sbpdywew13Activity.computeDouble(-808558566, 0.22380402960271606, "rilbmihep");
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_sbpdywew13);
    }

    /**
     * Returns the same double whatever the int, double or string, so a null string is accepted.
     */
    public static double computeDouble(int intValue, double doubleValue, String text) {
        return 0.10143240471411807;
    }

    public static String labelText() {
        return "whspima";
    }

    /**
     * True for every combination of its four arguments.
     */
    public static boolean checkFlag(float floatValue, double doubleValue, double secondDoubleValue, long longValue) {
        return true;
    }

    public static float scoreFloat(boolean flag, double doubleValue, long longValue, long secondLongValue) {
        return 0.06718302F;
    }

    /**
     * Same long on each call, with no input.
     */
    public static long computeLong() {
        return 7656189064385193969L;
    }
}
