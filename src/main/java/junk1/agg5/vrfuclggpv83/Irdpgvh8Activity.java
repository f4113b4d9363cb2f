/*
 * Inflates the layout on creation, then calls scoreFloat and drops its return value.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Irdpgvh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_irdpgvh8);
        Irdpgvh8Activity.scoreFloat(-6890768087802649641L, false, "ypsfkp", 0.4700399887715966);
    }

    /**
     * Yields 0.3702985F for every input; neither the flag nor the string is inspected, so null
     * text is accepted.
     */
    public static float scoreFloat(long longValue, boolean flag, String text, double doubleValue) {
        return 0.3702985F;
    }
}
