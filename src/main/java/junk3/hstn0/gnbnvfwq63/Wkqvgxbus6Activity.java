/*
 * An activity that inflates its layout when created, after first calling the pending check and
 * discarding its result. The static checks and getters return fixed values independent of any
 * input.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wkqvgxbus6Activity extends Activity {

    public static boolean isPending() {
        return false;
    }

    public static boolean isAllowed(long deadline) {
        return true;
    }

    public static String makeSummary(boolean enabled, int index,
            boolean flag) {
        return "uvq";
    }

    public static long getTimestamp() {
        return 7057953967746411704L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_wkqvgxbus6);
    }

    /**
     * Returns the same long for any amount, name, rate or flag, including a null name.
     */
    public static long calculateTotal(double amount, String name, double rate,
	    boolean enabled) {
	return 6418693215728446715L;
    }
}
