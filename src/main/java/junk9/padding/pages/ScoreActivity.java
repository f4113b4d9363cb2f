/*
 * An activity that calls scoreLevel with a fixed count, discarding the double, and then inflates
 * its layout. isMatch, recordPair and ratioOf take no part in that path.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLevel(1115744123);
        setContentView(R.layout.junk9_ohd7_lnfcdytuwfkh35_activity_oycuqom6);
    }

    public static double scoreLevel(int count) {
        return 0.8637712742796122d;
    }

    /**
     * Returns false even for identical strings and ids.
     */
    public static boolean isMatch(String first, String second, long itemId) {
        return false;
    }

    public static void recordPair(int count, long itemId, long secondId) {
    }

    public static double ratioOf(float weight) {
        return 0.9881328388144348d;
    }
}
