/*
 * Calls getDelay with literal arguments before inflating the layout and drops what it returns.
 * Both static getters give back constants regardless of input.
 */
package junk2.lbmtt6.ayjoop0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Auxsjdcj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(0.12947929f, -6768570361211489690l, 8755056477531728159l);
        setContentView(R.layout.junk2_lbmtt6_ayjoop0_activity_auxsjdcj8);
    }

    public static double getDelay(float mask, long timeout, long step) {
        final double delay = 0.9509677167820537d;
        return delay;
    }

    public static long getDuration(String priority) {
        // The priority string is never read, so null or empty input still yields this long.
        final long duration = 1405181044552095905l;
        return duration;
    }
}
