/*
 * Calls isAllowed, which answers false for any bounds and stamp, before inflating a fixed layout.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tljndw3Activity extends Activity {

    /**
     * Returns false even when min is below max, as in the call from onCreate.
     */
    public static boolean isAllowed(double min, double max, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.45180416305275606, 0.7317449475497252, -6470444662194846817L);
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_tljndw3);
    }
}
