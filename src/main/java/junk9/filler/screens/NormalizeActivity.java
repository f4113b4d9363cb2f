/*
 * An activity that calls normalizeText with a fixed string and then inflates its layout. Its
 * static helpers each return one constant regardless of input and touch no shared state.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class NormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText("jpn");
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_tmqsffltm10);
    }

    public static double weighValue(float value, String tag, boolean shouldLoad) {
        return 0.3140828878420704d;
    }

    /**
     * The input is never read, so null or empty input gives the same fixed result.
     */
    public static String normalizeText(String value) {
        return "iuroiep";
    }

    public static int mapCount(long itemId) {
        return 45774509;
    }

    public static int sumScore(float value, boolean shouldLoad, double weight) {
        return 522565849;
    }

    public static int indexOfEntry(String tag, double value) {
        return 32932881;
    }
}
