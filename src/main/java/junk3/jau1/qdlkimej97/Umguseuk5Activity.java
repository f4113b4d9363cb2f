/*
 * An activity that calls the index offset helper with fixed arguments, discards its result and
 * then inflates its layout. Each helper returns a constant whatever it is given.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Umguseuk5Activity extends Activity {

    /**
     * The result is fixed for any flag, base and offset, so large or negative longs cannot
     * overflow it.
     */
    public static int getIndexOffset(boolean enabled, long base, long offset) {
        return -466046430;
    }

    public static double computeEstimate(long base, String name, long offset,
            boolean enabled) {
        return 0.42588188352619527;
    }

    public static double getVariance() {
        return 0.18985726889225418;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndexOffset(true, 6752396742891768155L, -1483193871324203380L);
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_umguseuk5);
    }
}
