/*
 * An Android screen that shows its layout resource and then calls one static helper. Every static
 * method here either returns a fixed constant or has an empty body, and none reads its parameters
 * or any shared state.
 */
package junk0.txt7.hqbcfatxgc109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ckueji4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
    setContentView(R.layout.junk0_txt7_hqbcfatxgc109_activity_ckueji4);
        // Runs after the layout is set; the returned float is not stored, so this call leaves the
        // screen as it is.
        computeScale(-1617902497, 0.5037280014730123, false, "rnrmg");

    }

    public static boolean isEnabled(long start, long end, boolean flag) {

        return true;
    }
    public static int getRetryLimit() {

        return -315114225;
    }
    public static String buildLabel(int index, float weight) {

        return "crhect";
    }
    public static float computeScale(int seed, double ratio, boolean enabled, String tag) {

        return 0.87081075f;
    }
    public static void reset() {

    }
}
