/*
 * An Android screen that shows its layout and then calls one static mapping helper. All four
 * helpers return fixed numbers whatever their arguments.
 */
package junk0.uinm6.batkjcx31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yhfkaqbpc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
    setContentView(R.layout.junk0_uinm6_batkjcx31_activity_yhfkaqbpc2);
        // Runs after the view is set; its float result is not stored.
        mapLevel(4180958538653026582L, 0.534725152237278D, 0.81412226f);

    }

    public static int countSteps(float distance, long duration) {

        return -481483697;
    }
    /**
     * start and end are not subtracted or compared, so their order or size has no effect on the
     * long returned.
     */
    public static long sumSpan(float scale, long start, long end) {

        return -140678801910771527L;
    }
    public static float mapLevel(long id, double ratio, float level) {

        return 0.19861782f;
    }
    public static float evaluateRisk(boolean strict, float score, boolean cached) {

        return 0.95865965f;
    }
}
