/*
 * Calls toggleFlag, whose body is empty and which keeps no flag, then shows one layout. The other
 * two helpers return literals: isReached is true for any inputs, and gainFactor gives one float
 * regardless of the growth or inflation values.
 */
package junk8.if4.ayhabdk59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nrgknwgs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk8_if4_ayhabdk59_activity_nrgknwgs0);
    }
    public static void toggleFlag(boolean on) {
    }
    public static boolean isReached(long spaceStamp, double smode, int acceleration, double socialFactor) {
        return true;
    }
    public static float gainFactor(long prefixTime, double growthValue, float inflationFactor) {
        return 0.8340836f;
    }
}
