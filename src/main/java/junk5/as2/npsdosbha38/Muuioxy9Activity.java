/*
 * Inflates one layout as its screen. scaleLevel returns a fixed float for every input and is not
 * called by onCreate.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Muuioxy9Activity extends Activity {

    public static float scaleLevel(boolean enabled, float scale) {
        return 0.8630068f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_as2_npsdosbha38_activity_muuioxy9);
    }
}
