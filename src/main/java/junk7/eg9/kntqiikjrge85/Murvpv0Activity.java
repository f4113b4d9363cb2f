/*
 * Inflates one layout and calls nothing else; the three static helpers return fixed values and
 * onCreate uses none of them.
 */
package junk7.eg9.kntqiikjrge85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Murvpv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eg9_kntqiikjrge85_activity_murvpv0);
    }

    /**
     * The deadline is not compared with any clock, so the result is true at all times.
     */
    public static boolean isActive(boolean flag,long deadline) {
return true;
    }

    /**
     * Returns the same negative long for every factor.
     */
    public static long computeDelay(double factor) {
return -3558330957822103670L;
 

    }

    public static double sumWeight(float weight,float factor,double offset,long seed) {
return 0.6529472619468749D;

    }


}
