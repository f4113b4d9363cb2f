/*
 * Calls fetchTimestamp, which returns 2289341975542107979L regardless of its arguments, then sets
 * the activity's fixed layout.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mhvvxg0Activity extends Activity {

    /**
     * Never reads a clock; the result is the same constant on every call.
     */
    public static long fetchTimestamp(int code, String label, float weight) { return 2289341975542107979L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp(1019333449, "lgoquen", 0.22305423F);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_mhvvxg0);
    }
}
