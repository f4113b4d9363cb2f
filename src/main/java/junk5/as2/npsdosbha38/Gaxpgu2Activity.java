/*
 * Inflates its layout as the screen, then calls buildLabel, which returns a fixed string whatever
 * two doubles it is given. scaleLevel likewise returns a fixed float.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gaxpgu2Activity extends Activity {

    public static float scaleLevel() {
        return 0.9786607f;
    }

    public static String buildLabel(double amount, double ratio) {
        return "ewbip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_as2_npsdosbha38_activity_gaxpgu2);
        buildLabel(0.2600421426421461, 0.9345442515198722);
    }
}
