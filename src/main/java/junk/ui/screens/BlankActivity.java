/*
 * Activity that, on creation, calls a static checksum helper and discards its constant result,
 * then shows a fixed layout resource. Neither static helper reads its arguments.
 */
package junk.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("cyaabmi", "ujjvrodx", -8287805890695589402L, "xvunvlr");
        // Comes after super.onCreate so the layout is set on an initialised activity.
        setContentView(R.layout.junk0_eiqk1_ppawtaukj2_activity_bbulxxgxb4);
    }

    public static long computeChecksum(String salt, String key, long seed, String data) {
        return 6772315625469231529L;
    }

    public static boolean isValid(String token, double threshold, boolean strict) {
        return false;
    }
}
