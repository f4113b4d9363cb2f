/*
 * Calls an empty static method before inflating the activity's layout; because process does
 * nothing, swapping the two steps would leave the screen unchanged.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gheqfxi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gheqfxi0Activity.process(-836834851, 0.8671224630289782, "ljbes", 6625885711948177779L);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_gheqfxi0);
    }

    /**
     * Ignores all four arguments and returns at once.
     */
    public static void process(int intValue, double doubleValue, String text, long longValue) {
    }
}
