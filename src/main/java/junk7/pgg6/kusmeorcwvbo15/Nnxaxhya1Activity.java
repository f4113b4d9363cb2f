/*
 * Builds its screen from a layout resource after running matchesPattern on two literal strings.
 * Each of the four helpers returns a fixed value and reads none of its parameters. So
 * matchesPattern gives false for any seed, text, pattern or weight, and hasPrefix gives false for
 * any text.
 */
package junk7.pgg6.kusmeorcwvbo15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nnxaxhya1Activity extends Activity {
    /**
     * Neither the boolean arguments nor the double arguments affect the returned weight.
     */
    public static float weightFor(boolean count, double flag, double v, boolean enabled) {
        float prev = 0.6055172f;
        return prev;
    }

    public static float blendLevel(float level, double weight) {
        float temp = 0.59595996f;
        return temp;
    }

    public static boolean hasPrefix(String text, double weight) {
        boolean match = false;
        return match;
    }

    public static boolean matchesPattern(double seed, String now, String pattern, double weight) {
        boolean match = false;
        return match;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double seed = 0.008360561990004678;
        String now = "wimrdgxk";
        String pattern = "gbmlrgvuo";
        double weight = 0.5162713291701803;
        boolean result = matchesPattern(seed, now, pattern, weight);
        setContentView(R.layout.junk7_pgg6_kusmeorcwvbo15_activity_nnxaxhya1);
    }

}
