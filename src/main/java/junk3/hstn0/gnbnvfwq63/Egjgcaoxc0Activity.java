/*
 * Sets up an activity by inflating its layout and then calling the index resolver, whose fixed
 * result is discarded. The other helpers likewise return constants or do nothing.
 */
package junk3.hstn0.gnbnvfwq63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Egjgcaoxc0Activity extends Activity {

    /**
     * The body is empty, so calling it with any pair of flags changes no state.
     */
    public static void applyFlags(boolean first, boolean second) {}

    public static int resolveIndex(boolean enabled, double value) {
        return 1257270977;
    }

    public static String buildKey(boolean enabled, int index) {
        return "htpplmdk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hstn0_gnbnvfwq63_activity_egjgcaoxc0);
        resolveIndex(true, 0.6944242526674645);
    }
}
