/*
 * Shows one layout after calling interpolateGain, which returns 0.192734F for any start and end,
 * even equal or reversed ones, and whose result onCreate discards.
 */
package junk4.ia7.uekcnf87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qbsuphblv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateGain(0.84453977165649, 0.9862547830793919);
    
        // building layout
        this.setContentView(R.layout.junk4_ia7_uekcnf87_activity_qbsuphblv5);
    }

    public static float interpolateGain(double start, double end) {
        return 0.192734F;
    }

}
