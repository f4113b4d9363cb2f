/*
 * Calls applyScale and then inflates one layout; applyScale has an empty body, so nothing is kept
 * between calls.
 */
package junk7.dnxup9.njxbcdp94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dxhkf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.109831214f);
        setContentView(R.layout.junk7_dnxup9_njxbcdp94_activity_dxhkf1);

    }
    /**
     * Any float, NaN included, is accepted and dropped.
     */
    public static void applyScale(float value) {
    }
}
