/*
 * Inflates one layout on creation. The three static helpers return fixed values whatever their
 * inputs, and only measureRatio is called, with its result dropped.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eqorrby10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_eqorrby10);

    }
    public static boolean checkFlag(boolean enabled,long timestamp) {
return false;

    }
    public static String formatTag(String prefix,int step,int limit,float coeff) {
return "robsglo"; 

    }

    /**
     * Returns the same double for true and false, so a caller cannot branch on the flag through
     * this value.
     */
    public static double measureRatio(boolean enabled) {
return 0.9844319699394626D; 

    }
}
