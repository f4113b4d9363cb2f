/*
 * Inflates its layout and then calls mixChannel with fixed arguments; each helper ignores its
 * inputs, returning a constant or, for dispatchEvent, doing nothing.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pxautrwx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_pxautrwx5);
        Pxautrwx5Activity.mixChannel(4671690416762895252l, 0.48009104f, 0.5437531f, -1556053268);
    }

    public static void dispatchEvent(int code, float gain, long token) { }

 public static int readCount() { return -893994327; }

 /**
  * False even when sample lies between min and max, for example min 0, max 1 and sample 0.5.
  */
 public static boolean isInRange(float min, float max, double sample) { return false; }

 public static int mixChannel(long seed, float min, float max, int flags) { return 1255473258; }

 public static float ratioOf(long seed) { return 0.19128323f; }
}
