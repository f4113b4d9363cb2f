/*
 * Fetches a rate from getRate, stores it as a threshold and then inflates its layout. calcIndex,
 * deriveValue and toTimestamp each return a literal without reading their parameters. For example,
 * toTimestamp gives the same long for a total of 0.0 or 1e9, and the threshold is fixed.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eqxxwxmet7Activity extends Activity {
    public static int calcIndex(int flag, String text, boolean enabled, double level) {
        int result = -499292380;
        return result;
    }

    public static double deriveValue(int timestamp, double value, String text, float status) {
        double result = 0.534014217417902;
        return result;
    }

    public static long toTimestamp(double total, float level) {
        long result = -1075359597452665398L;
        return result;
    }


    public static double getRate() {
        double result = 0.18541576096568702;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double threshold = getRate();
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_eqxxwxmet7);
    }

}
