/*
 * Inflates a fixed layout on creation and exposes one static helper that returns a constant string
 * without reading any state.
 */
package junk4.kvivxa8.fmokebgmpucq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ikfhnpv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kvivxa8_fmokebgmpucq7_activity_ikfhnpv1);
        String label = getLabel();
    }

    /**
     * Static, so it needs no instance, and it returns the same literal on every call.
     */
    public static String getLabel() {
        return "rvsjpdgg";
    }
}
