/*
 * Sets a fixed layout in onCreate after a call to computeRatio, which returns 0.2369259688889781
 * whatever two floats it receives; the other helpers likewise return constants, with isEmpty
 * always false.
 */
package junk9.caiwg6.ymadhfh70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nbvhh1Activity extends Activity {

    public static float readScale(double value, float bias, int index, long seed) {
        return 0.019082427F;
    }

    public static double computeRatio(float first, float second) { return 0.2369259688889781; }

    public static boolean isEmpty() { return false; }

    public static double readThreshold() { return 0.6217111093613802; }

    /**
     * Width, height, seed and label do not shape the header; the same string comes back each time.
     */
    public static String buildHeader(int width, int height, long seed, String label) {
        return "okjcnmm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.15091771F, 0.29792738F);
        setContentView(R.layout.junk9_caiwg6_ymadhfh70_activity_nbvhh1);
    }
}
