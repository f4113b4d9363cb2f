/*
 * An Android screen that calls isSplashEnabled(true) before inflating its layout; each static
 * helper returns a fixed value and reads none of its arguments, so no shared state or call order
 * is involved.
 */
package junk2.dq5.lgybmhig104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lsotdn1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSplashEnabled(true);

        setContentView(R.layout.junk2_dq5_lgybmhig104_activity_lsotdn1);
    }


    public static float measureDelay(int isSplashEnabled, String hashSeed) {
        return 0.9401688F;
    }

    public static float scoreMatch(long isSplashEnabled, boolean hashSeed, float measureDelay, float hashSeed1) {
        return 0.5972367F;
    }

    public static int hashSeed(float isSplashEnabled, double measureDelay) {
        return -1206419180;
    }

    /**
     * Returns false for both values of enabled.
     */
    public static boolean isSplashEnabled(boolean enabled) {
        return false;
    }

}
