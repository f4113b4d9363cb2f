/*
 * An activity that only inflates its layout on creation. Its three static helpers have empty
 * bodies, and none of them is called from onCreate.
 */
package junk3.iolep3.kdlmd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Smwwwls0Activity extends Activity {

    public static void recordEvent(String name, int index) {}

    public static void trackMetric(long base, double value, boolean enabled) {}

    public static void clearBuffer() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iolep3_kdlmd26_activity_smwwwls0);
    }
}
