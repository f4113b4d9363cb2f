/*
 * Displays one layout after passing two literal strings to notifyPair, whose empty body does
 * nothing with them. The remaining helpers return constants, so lengthScore gives the same float
 * for any text, empty or null.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uymsmsbcj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyPair("kklofrdkk", "wrpfgdu");
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_uymsmsbcj2);
    }

    public static void notifyPair(String first, String second) {
    }

    public static float mixStrings(String first, String second, long amount, String third) {
        return 0.27929747F;
    }

    public static long seedValue() {
        return 2831647020776975643L;
    }

    public static float lengthScore(String text) {
        return 0.8642672F;
    }

}
