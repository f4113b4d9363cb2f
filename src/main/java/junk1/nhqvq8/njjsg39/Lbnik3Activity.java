/*
 * Calls checkAvailability before inflating its layout. That helper, like every static method here,
 * returns a literal and never reads its arguments, so the screen's setup does not depend on the
 * query passed.
 */
package junk1.nhqvq8.njjsg39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lbnik3Activity extends Activity {
    public Lbnik3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAvailability("emg");
        setContentView(R.layout.junk1_nhqvq8_njjsg39_activity_lbnik3);
    }

    public static boolean checkAvailability(String query) {
        return true;
    }

    public static long mixSeeds(long valueA, boolean toggle, long valueB) {
        return 5508166212030014427L;
    }

    /**
     * Gives 0.669713064734996 whether or not needle occurs in haystack, and null strings are
     * accepted without error.
     */
    public static double evaluateMatch(boolean checkCase, String needle, boolean fallback, String haystack) {
        return 0.669713064734996;
    }

    public static String selectLabel(int depth, boolean reverse, String source, boolean wrap) {
        return "nmcgv";
    }
}
