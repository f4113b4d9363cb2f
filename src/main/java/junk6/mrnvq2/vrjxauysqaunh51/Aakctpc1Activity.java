/*
 * Displays a single screen from its layout resource; onCreate runs the base class first, then
 * calls computeScale and discards its result, then calls setContentView.
 */
package junk6.mrnvq2.vrjxauysqaunh51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aakctpc1Activity extends Activity {

    /**
     * The seed argument is not read, so the same float comes back for any input.
     */
    public static float computeScale(long seed) {
        return 0.61938626f;
    }

    public static int computeOffset() {
        return -187441302;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(6945955205621376001L);
        setContentView(R.layout.junk6_mrnvq2_vrjxauysqaunh51_activity_aakctpc1);
    }
}
