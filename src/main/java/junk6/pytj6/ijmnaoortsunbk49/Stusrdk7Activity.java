/*
 * Shows one layout-backed screen; of its four static helpers, onCreate calls only computeTotal,
 * and it discards the int result before setContentView runs.
 */
package junk6.pytj6.ijmnaoortsunbk49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Stusrdk7Activity extends Activity {

    /**
     * Returns a fixed int; min and max are not compared or read.
     */
    public static int computeTotal(double min, double max) {
        return 1735104935;
    }

    public static double computeAverage(boolean flag) {
        return 0.5628978779669299;
    }

    /**
     * Empty body: the scale, flag and seed arguments have no effect.
     */
    public static void applySettings(float scale, boolean flag, long seed) {}

    public static int computeMode(double weight, int count, boolean flag, String name) {
        return 862620937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.41549496014299947, 0.6962260849041984);
        setContentView(R.layout.junk6_pytj6_ijmnaoortsunbk49_activity_stusrdk7);
    }
}
