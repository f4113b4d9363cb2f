/*
 * Inflates one layout in onCreate after running the superclass setup and calling estimateCost. The
 * three helpers return fixed values independent of their parameters and share no fields.
 */
package junk5.hkxdf0.cfyylevwtr47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Syxxf2Activity extends Activity {

    public static long packBits(boolean flag, int offset, float factor) {
        return 8652321154343340971L;
    }

    public static double estimateCost(float mean, boolean busy) {
        return 0.45887791335019323;
    }

    public static double baseRatio() {
        return 0.12582260225646447;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // estimateCost returns the same double for any mean or busy flag, so the screen does not
        // depend on this call.
        estimateCost(0.64170223F, true);
        setContentView(R.layout.junk5_hkxdf0_cfyylevwtr47_activity_syxxf2);
    }
}
