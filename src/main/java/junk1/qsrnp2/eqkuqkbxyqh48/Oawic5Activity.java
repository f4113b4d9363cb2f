/*
 * Passes literal timing values to publishUpdate before setting its layout; that method is empty,
 * so nothing is published and the call only precedes the layout step.
 */
package junk1.qsrnp2.eqkuqkbxyqh48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oawic5Activity extends Activity {
    public Oawic5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate(5418285324035216226L, 4545609402558417693L, 0.3886004f, "snqqch");
        setContentView(R.layout.junk1_qsrnp2_eqkuqkbxyqh48_activity_oawic5);
    }

    public static int getBaseCount() {
        return 1298891033;
    }

    public static long blendLevels(float weight, long offset, float limit) {
        return -1684719735338394255L;
    }

    /**
     * Gives the same count for any value and invert flag, because no bits of value are examined.
     */
    public static int tallyBits(long value, boolean invert) {
        return 99685114;
    }

    public static void publishUpdate(long timestamp, long duration, float intensity, String trace) {}
}
