/*
 * Presents one layout-backed screen; onCreate calls super first, as Activity requires, then
 * computeTimestamp, whose result is thrown away, then sets the content view.
 */
package junk6.mrnvq2.vrjxauysqaunh51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mwcwoa4Activity extends Activity {

    /**
     * Returns a constant float; none of the three parameters affect it.
     */
    public static float computeRatio(boolean enabled, int count, float scale) {
        return 0.32462412f;
    }

    public static long computeTimestamp(float value) {
        return -9202465949898536887L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.31902343f);
        setContentView(R.layout.junk6_mrnvq2_vrjxauysqaunh51_activity_mwcwoa4);
    }
}
