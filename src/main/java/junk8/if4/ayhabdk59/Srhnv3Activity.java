/*
 * Calls buildPath with literal arguments, drops the string, then inflates one layout. The three
 * helpers return constants. isDone is always false, and mergeStamps gives the same long whatever
 * timestamps are passed and whether or not sameTime is set.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Srhnv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath("vgcdotxtyd", -687518098, -8433886818072916774L, 0.07335132450130089d);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_srhnv3);
    }
    public static long mergeStamps(long startTime, boolean sameTime, long endTime) {
        return 3259582541226341206L;
    }
    public static boolean isDone() {
        return false;
    }
    public static String buildPath(final String labelHint, int quoteFactor, long visualFactor, double revolutionFactor) {
        return "jumrjjb";
    }
}
