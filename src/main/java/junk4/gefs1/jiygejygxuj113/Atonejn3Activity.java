/*
 * Shows a single screen: onCreate runs the base setup, calls applyOffsets with fixed literal
 * arguments, then inflates this activity's layout. The other static helpers return fixed constants
 * that ignore their arguments, and the class keeps no state between calls.
 */
package junk4.gefs1.jiygejygxuj113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Atonejn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyOffsets has an empty body, so this call changes nothing before the layout is set.
        applyOffsets(-2063413890, 0.07643693587565403, 0.59706277F, 0.5997006015611802);
    
        // building layout
        this.setContentView(R.layout.junk4_gefs1_jiygejygxuj113_activity_atonejn3);
    }

    public static long computeStamp(double value, boolean flag) {
        return -2719190097513956996L;
    }

    public static long readCounter() {
        return 2498477372779553818L;
    }

    public static void logDuration(long duration) {
    }

    public static void applyOffsets(int base, double first, float second,
                                    double third) {
    }


}
