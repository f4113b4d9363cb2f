/*
 * Calls gainFor with a fixed unit and flags before inflating its layout; each helper returns a
 * constant or, for warmUp, does nothing.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hdlmykotr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hdlmykotr0Activity.gainFor(0.36533427f, 289042437);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_hdlmykotr0);
    }

    public static void warmUp() { }

 public static float gainFor(float unit, int flags) { return 0.316203f; }

 /**
  * False for any note, null included.
  */
 public static boolean isAllowed(String note) { return false; }
}
