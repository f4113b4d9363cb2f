/*
 * Shows a layout-backed screen; onCreate calls computeFactor with literal arguments before
 * setContentView and discards the float it returns.
 */
package junk6.mrnvq2.vrjxauysqaunh51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ymvweskp3Activity extends Activity {

    /**
     * Returns one fixed negative int; seed, weight and count are never read.
     */
    public static int computeLimit(long seed, double weight, int count) {
        return -248432726;
    }

    public static float computeFactor(double value, String name, String label, int count) {
        return 0.46453887f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.1480434501537652, "iit", "glgcykfxmn", -704445355);
        setContentView(R.layout.junk6_mrnvq2_vrjxauysqaunh51_activity_ymvweskp3);
    }
}
