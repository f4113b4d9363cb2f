/*
 * Calls isSaturated, which answers true for any level and index, then sets the fixed layout;
 * readBaseline returns one constant long.
 */
package junk9.axymv9.sluvdssedb110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qjdvndyxl2Activity extends Activity {

    public static boolean isSaturated(double level, int index) {
        return true;
    }

    public static long readBaseline() { return 5003655279498626987L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.9908680676747724, 1555768029);
        // Inflation comes after the call and does not depend on it.
        setContentView(R.layout.junk9_axymv9_sluvdssedb110_activity_qjdvndyxl2);
    }
}
