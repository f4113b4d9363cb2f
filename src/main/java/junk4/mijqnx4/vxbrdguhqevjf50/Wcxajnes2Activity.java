/*
 * Inflates a fixed layout and then reads getBrightness, which returns one constant and needs no
 * prior setup.
 */
package junk4.mijqnx4.vxbrdguhqevjf50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wcxajnes2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mijqnx4_vxbrdguhqevjf50_activity_wcxajnes2);
        float value = getBrightness();
    }

    /**
     * Static, so it can be called before onCreate.
     */
    public static float getBrightness() {
        return 0.9323148f;
    }
}
