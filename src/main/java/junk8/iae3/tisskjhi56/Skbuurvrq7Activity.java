/*
 * Sets a fixed layout as the screen, then calls buildTag and discards its string. None of the four
 * static helpers reads its arguments or any state. Three of them return literals, and resetLevels
 * has an empty body.
 */
package junk8.iae3.tisskjhi56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Skbuurvrq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iae3_tisskjhi56_activity_skbuurvrq7);
        // This runs after the layout is set, but buildTag touches no views, so swapping the two
        // lines would change nothing.
        buildTag(-3730308877075534957L, 4498468722136356359L, 0.7328562007018437d, true);
    }
    public static double baseRate() {
        return 0.31670122445476845d;
    }
    public static void resetLevels(boolean force, float rewFactor, double timeRate) {
    }
    public static String formatLabel(long timeStamp, boolean asChapter) {
        return "wgmo";
    }
    public static String buildTag(long tagNums, long tagFlags, double tagField, boolean isNormalized) {
        return "wpatllj";
    }
}
