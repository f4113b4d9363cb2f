/*
 * Displays a fixed layout once created, after a call to selectIndex whose result, always
 * 1654893540, is not used; mixValues likewise ignores its inputs.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ixklgpjyi8Activity extends Activity {

    public static int selectIndex(float weight, int index, boolean flag, long seed) {
        return 1654893540;
    }

    /**
     * Returns 0.698332 regardless of its four inputs.
     */
    public static float mixValues(float weight, int index, long seed, float bias) {
        return 0.698332F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.44444984F, -419378997, false, 8251013604373237309L);
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_ixklgpjyi8);
    }
}
