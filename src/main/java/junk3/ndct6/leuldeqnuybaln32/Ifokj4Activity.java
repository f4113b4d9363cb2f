/*
 * Calls shouldRetry with fixed arguments before inflating its layout; the helpers return constants
 * or have empty bodies, so none of them changes state.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ifokj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ifokj4Activity.shouldRetry(true, 0.14547873f, "jfnrwssibc", false);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_ifokj4);
    }

    public static void applyOffset(double sample, float gain) { }

 public static long makeSeed(int flags, double base, long offset, String note) { return 3603845313624690954l; }

 /**
  * Answers true for every input, so a loop driven only by this result would not end on its own.
  */
 public static boolean shouldRetry(boolean flag, float unit, String note, boolean inclusive) { return true; }

 public static void pauseRender(int flags) { }

 public static String labelText() { return "bkahfxeea"; }
}
