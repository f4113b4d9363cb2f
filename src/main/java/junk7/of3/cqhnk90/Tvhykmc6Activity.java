/*
 * Calls computeExpiry once, then sets the layout in onCreate. The static helpers read no arguments
 * and keep no fields; each returns one literal of its declared type.
 */
package junk7.of3.cqhnk90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tvhykmc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExpiry(0.8212460398746589, -8444609706502468969L, 0.36349726F, false);
        setContentView(R.layout.junk7_of3_cqhnk90_activity_tvhykmc6);
    }

    public static float measureShare(int count,float weight,boolean enabled) {
        return 0.98203623F;
    }

    public static double defaultWeight() {
        return 0.07949787992018342D;
    }

    /**
     * Returns 7620093413456711703L for any input, so the large negative time passed from onCreate
     * has no effect on the result.
     */
    public static long computeExpiry(double value,long time,float weight,boolean enabled) {
        return 7620093413456711703L;
    }

}
