/*
 * Displays one layout after calling buildKey with literal numbers and discarding its result.
 * buildKey returns one fixed string whatever it receives; flagCode, nonceValue and formatText also
 * return fixed values, and recordEntry does nothing.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Whmvhc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(6184348509267798180L, 0.18323803F, -769480897376566716L, 368161025);
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_whmvhc0);
    }

    public static void recordEntry(int value, double ratio, String text) {
    }

    public static int flagCode(boolean flag) {
        return -305007773;
    }

    public static long nonceValue() {
        return -1734462914569373144L;
    }

    public static String buildKey(long first, float factor, long second, int value) {
        return "fbpsji";
    }

    /**
     * Ignores the text and both factors, so a null text is accepted.
     */
    public static String formatText(String text, float firstFactor, int value,
            float secondFactor) {
        return "hsn";
    }

}
