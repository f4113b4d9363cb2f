/*
 * Calls buildSummary with literal flags and title and drops the returned string, then inflates a
 * fixed layout. readSession returns a constant long and reads no state.
 */
package junk6.yoj5.uhhqnsenl10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nwqve5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true, true, "tvkilml");
        setContentView(R.layout.junk6_yoj5_uhhqnsenl10_activity_nwqve5);
    }

    /**
     * The title does not appear in the result; any title, null included, yields the same string.
     */
    public static String buildSummary(boolean flag, boolean flag2, String title) {
        return "axiavmsc";
    }

    public static long readSession() {
        return -6467883177064084380L;
    }
}
