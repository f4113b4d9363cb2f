package junk8.ucnq5.ashuj103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

/**
 * <p/>
 * A Dummy activity
 */
public class Jbunl2Activity extends Activity {

    /**
     * Reads none of its arguments, so the order of start and end, or a NaN score, has no effect.
     */
    public static void applyAdjustment(final float weight, final long start, final long end, final float score) {
        // This is just a stub method and performs no action.
    }

    public static long readSeed() {
        return -832642352731163057L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView, as the framework requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ucnq5_ashuj103_activity_jbunl2);
        applyAdjustment((float) 0.123802364, 6365484532554125920L, 4048932639946849047L, (float) 0.040929317);
    }

}
