/*
 * Runs computeDouble with fixed arguments before setting the layout, ignoring the returned double.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nvaooi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nvaooi5Activity.computeDouble(0.1672152547648199, false, -1711437827, -469215063);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_nvaooi5);
    }

    /**
     * Negative ints such as those passed by onCreate are accepted, because the parameters are
     * never read.
     */
    public static double computeDouble(double doubleValue, boolean flag, int intValue, int secondIntValue) {
        return 0.6968485101001405;
    }

    /**
     * Returns true even for a null string or a NaN double.
     */
    public static boolean checkFlag(String text, double doubleValue) {
        return true;
    }
}
