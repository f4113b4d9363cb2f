/*
 * Displays one layout after calling composeLabel with literal arguments and discarding the fixed
 * string it returns. isMatch, markIndex and weighIndex read none of their inputs: the first gives
 * true, the second does nothing, and the third gives a constant double.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kixea2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeLabel(0.7670252688796441, 0.23475862F, "vgmiurqp", "mhuajtajy");
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_kixea2);
    }

    public static boolean isMatch(float factor, String text) {
        return true;
    }

    public static String composeLabel(double ratio, float factor, String first,
            String second) {
        return "nxg";
    }

    public static void markIndex(int index) {
    }

    public static double weighIndex(int index, String text, double ratio) {
        return 0.3919921835354253;
    }

}
