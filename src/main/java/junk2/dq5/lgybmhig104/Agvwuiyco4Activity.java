/*
 * An Android screen that calls scaleFactor during onCreate and then inflates its layout; the other
 * static helpers return fixed values or do nothing, whatever arguments they receive.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Agvwuiyco4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is not yet on screen when it is called.
        scaleFactor();

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_agvwuiyco4);
    }


    public static void recordEvent(double scaleFactor, boolean checkAccess, int checkAccess1, float checkAccess2) {

    }

    public static long computeCacheKey(int seed, float weight, boolean enabled) {
        // Returns the same long for every seed, weight and enabled value.
        return -3256294949962627057L;

    }

    public static boolean checkAccess(long computeCacheKey, String scaleFactor) {
        return true;
    }

    public static double scaleFactor() {
        return 0.8994604866542962;
    }

}
