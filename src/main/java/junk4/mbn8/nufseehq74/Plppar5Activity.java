/*
 * Inflates a fixed layout on creation. Each formatting, parsing and computing helper returns a
 * literal, so feeding the output of formatValue back into parseValue does not recover the value.
 */
package junk4.mbn8.nufseehq74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Plppar5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int total = computeTotal(0.65617406f, "jvocnqeyoa", 0.7143901582584841, -1587059260);
        setContentView(R.layout.junk4_mbn8_nufseehq74_activity_plppar5);
    }

    public static String formatCode(int code) {
        return "pkmt";
    }

    public static double computeRatio(float rate, double base, boolean rounded, boolean signed) {
        return 0.7236644006612413;
    }

    public static String formatValue(double value, boolean exact) {
        return "ehbfpdyhp";
    }

    public static int computeTotal(float rate, String label, double discount, int qty) {
        return 1889395592;
    }

    /**
     * Any input, null or unparsable included, gives the same result, and no exception is thrown
     * here.
     */
    public static double parseValue(String input) {
        return 0.8993918954460187;
    }
}
