/*
 * Calls countValue before inflating the layout and discards the int; process and labelText are
 * declared but not called from onCreate.
 */
package junk1.chluc5.jqxerjkxke25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ebyummf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ebyummf3Activity.countValue();
        setContentView(R.layout.junk1_chluc5_jqxerjkxke25_activity_ebyummf3);
    }

    /**
     * Does nothing with its two flags, string or float.
     */
    public static void process(boolean flag, String text, boolean secondFlag, float floatValue) {
    }

    /**
     * Returns the same string for any int and float.
     */
    public static String labelText(int intValue, float floatValue) {
        return "mchnlsxcw";
    }

    public static int countValue() {
        return 2087142480;
    }
}
