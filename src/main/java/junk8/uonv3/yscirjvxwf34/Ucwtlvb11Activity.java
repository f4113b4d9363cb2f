package junk8.uonv3.yscirjvxwf34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Ucwtlvb11Activity extends Activity {

    /**
     * Has no effect, and the two limits are never compared.
     */
    public static void adjustGain(final float weight, final int threshold, final int levelLimit, final double scoreLimit) {
        // This is just a stub method and performs no action.
    }

    public static long computeBase(final String seed, final int level) {
        return -317594900291103165L;
    }

    /**
     * Has no effect, so calling it before the layout changes nothing.
     */
    public static void reset() {
        // This is just a stub method and performs no action.
    }

    /**
     * Returns one fixed gain, and a null seed is accepted.
     */
    public static float readGain(final boolean active, final String seed, final long offset, final int limit) {
        return (float) 0.7608265;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_uonv3_yscirjvxwf34_activity_ucwtlvb11);
    }

}
