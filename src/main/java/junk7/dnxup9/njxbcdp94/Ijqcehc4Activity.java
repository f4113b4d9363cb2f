/*
 * Calls adjustLevel before inflating one layout. Each static helper returns a fixed value
 * regardless of its arguments, and no field links them.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ijqcehc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6175582f,-1934712707623532328L);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_ijqcehc4);

    }
    public static float getWeight() {
return 0.42701966f;

    }

    public static float adjustLevel(float rate,long seed) {
return 0.36141342f;

    }
    /**
     * Neither count nor enabled is read; every call returns the same negative int.
     */
    public static int pickIndex(int count,boolean enabled) {
return -1250685644;

    }
    public static float getRate() {
return 0.47498375f;
    }

    /**
     * Every difficulty, NaN included, gives the same string.
     */
    public static String labelFor(float difficulty) {
return "tgbur"; 
    }

}
