/*
 * Calls labelText, dropping the returned string, and then sets the layout; process, checkFlag and
 * computeDouble are declared but onCreate uses none of them.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Alrcdksi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Alrcdksi2Activity.labelText();
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_alrcdksi2);
    }

    /**
     * Empty body; its three numeric arguments have no effect.
     */
    public static void process(double doubleValue, int intValue, double secondDoubleValue) {
    }

    /**
     * Returns false for every input, including a null string.
     */
    public static boolean checkFlag(float floatValue, double doubleValue, String text) {
        return false;
    }

    public static double computeDouble(float floatValue) {
        return 0.7343730438356869;
    }

    public static String labelText() {
        return "lilnge";
    }
}
