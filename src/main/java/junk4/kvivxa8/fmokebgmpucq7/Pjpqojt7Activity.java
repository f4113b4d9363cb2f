/*
 * Inflates a fixed layout on creation. The static helpers return fixed values and resetState does
 * nothing, so there is no state to reset and no call order to respect.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pjpqojt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int index = calculateIndex(-6827794782414140076L, "kin", 9212269119060939931L, 0.9513800915578793);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_pjpqojt7);
    }

    public static int calculateIndex(long seed, String salt, long flags, double rate) {
        return 1232718873;
    }

    public static String describeItem(String label, String description, double price) {
        return "ttxskvbbg";
    }

    /**
     * Every key, null or empty included, yields the same number.
     */
    public static int computeHash(String key, boolean strict, boolean cached, long seed) {
        return 2129940257;
    }

    public static void resetState() {

    }
}
