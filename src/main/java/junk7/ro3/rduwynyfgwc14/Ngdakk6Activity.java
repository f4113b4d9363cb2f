/*
 * Fetches a title string from getTitleText and then shows its layout; the string is not applied to
 * the view. lengthOf returns a fixed negative number for any text, null included, and sampleWeight
 * ignores its seed.
 */
package junk7.ro3.rduwynyfgwc14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ngdakk6Activity extends Activity {
    public static int lengthOf(String text) {
        int result = -996978603;
        return result;
    }

    public static String getTitleText() {
        String result = "cdbnnymxg";
        return result;
    }

    public static double sampleWeight(long seed, boolean level, long baseline, float factor) {
        double result = 0.592364195802313;
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String score = getTitleText();
        setContentView(R.layout.junk7_ro3_rduwynyfgwc14_activity_ngdakk6);
    }

}
