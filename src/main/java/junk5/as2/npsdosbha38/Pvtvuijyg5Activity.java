/*
 * Inflates one layout as its screen. countItems returns the same negative int whatever it
 * receives. onCreate calls it with fixed arguments and discards the value.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pvtvuijyg5Activity extends Activity {

    public static int countItems(long stamp, String label, boolean enabled) {
        return -301750578;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(756533766326059878l, "rhtj", true);
        setContentView(R.layout.junk5_as2_npsdosbha38_activity_pvtvuijyg5);
    }
}
