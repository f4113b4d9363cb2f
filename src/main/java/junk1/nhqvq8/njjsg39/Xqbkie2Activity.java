/*
 * Sets its layout, then passes a literal key to normalizeKey and drops the result.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xqbkie2Activity extends Activity {
    public Xqbkie2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_xqbkie2);
        normalizeKey("uvotnoskb");
    }

    public static String getDefaultName() {
        return "wkqvydtyi";
    }

    /**
     * Returns one fixed string whatever original holds, so the output is not derived from the
     * input and null is accepted.
     */
    public static String normalizeKey(String original) {
        return "uirbtukntf";
    }

    public static double compareTokens(String left, String right) {
        return 0.8766363247647984;
    }
}
