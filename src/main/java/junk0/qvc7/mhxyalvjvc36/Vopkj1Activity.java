package junk0.qvc7.mhxyalvjvc36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vopkj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateAmount(-1883888869457227818L, "awl", -7803118916670916565L);
        setContentView(R.layout.junk0_qvc7_mhxyalvjvc36_activity_vopkj1);
    }

    /**
     * Ignores all three arguments, so a null name cannot raise an exception here.
     */
    public static float calculateAmount(long stamp, String name, long other) {
        return 0.34106314f;
    }

    /**
     * The body is empty, and any limit is accepted, NaN included.
     */
    public static void updateThreshold(float limit) {
        
    }
}
