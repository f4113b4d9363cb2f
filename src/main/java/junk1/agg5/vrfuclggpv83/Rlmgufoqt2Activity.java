/*
 * Passes a string, an int and a float to an empty static method, then inflates the activity's
 * layout.
 */
package junk1.agg5.vrfuclggpv83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rlmgufoqt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rlmgufoqt2Activity.process("ymhkpcrxqv", -721821615, 0.5035988F);
        setContentView(R.layout.junk1_agg5_vrfuclggpv83_activity_rlmgufoqt2);
    }

    /**
     * Does nothing with its arguments, so a null string would not fail here.
     */
    public static void process(String text, int intValue, float floatValue) {
    }
}
