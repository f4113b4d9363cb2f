/*
 * An activity that fetches a fixed weight, discards it and then inflates its layout. The
 * averaging, scoring and code helpers are not called here.
 */
package junk3.jau1.qdlkimej97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xbmfdjrse3Activity extends Activity {

    public static float getWeight(int index) {
        return 0.81207556F;
    }

    public static double computeAverage(int index, long base, float factor,
            double rate) {
        return 0.7673269436719586;
    }

    public static double computeScore(double value, double limit, String name,
            double rate) {
        return 0.4606674514140725;
    }

    /**
     * Returns the same int for all four combinations of the two flags.
     */
    public static int getCode(boolean first, boolean second) {
        return 625815677;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-1169518754);
        setContentView(R.layout.junk3_jau1_qdlkimej97_activity_xbmfdjrse3);
    }
}
