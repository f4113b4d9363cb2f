/*
 * Inflates one fixed layout on creation. formatAmount is called first with a literal and its
 * returned string is dropped. Each static helper returns a constant that does not depend on its
 * input.
 */
package junk6.xipuvn7.usyiyce84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qrcdhf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.9071267879324979);
        setContentView(R.layout.junk6_xipuvn7_usyiyce84_activity_qrcdhf2);
    }

    public static String formatAmount(double amount) {
        return "rvyby";
    }

    public static int countItems(boolean flag, long count) {
        return 1790162081;
    }

    /**
     * Never parses text, so null or malformed input still yields the same double.
     */
    public static double parseScore(String text) {
        return 0.9061702921715863;
    }
}
