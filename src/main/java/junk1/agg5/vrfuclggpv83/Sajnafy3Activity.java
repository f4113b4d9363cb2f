/*
 * Calls checkFlag before setting the layout, ignoring its result; scoreFloat is declared alongside
 * but not called from onCreate.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sajnafy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sajnafy3Activity.checkFlag("qmnw", 0.55518264F, 0.5767378F);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_sajnafy3);
    }

    /**
     * Returns true for any text and floats, since none of the three arguments is read.
     */
    public static boolean checkFlag(String text, float floatValue, float secondFloatValue) {
        return true;
    }

    /**
     * Fixed float result, independent of the flag.
     */
    public static float scoreFloat(double doubleValue, boolean flag, float floatValue) {
        return 0.10790199F;
    }
}
