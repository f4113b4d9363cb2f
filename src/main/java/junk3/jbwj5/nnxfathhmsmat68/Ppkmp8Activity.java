/*
 * Inflates its layout and then calls scaleRatio with a fixed window and delay; all three helpers
 * ignore their arguments and either return a constant or do nothing.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ppkmp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_ppkmp8);
        Ppkmp8Activity.scaleRatio(0.3788134572792454, 5350757459578399471l);
    }

    public static float scaleRatio(double window, long delay) { return 0.6976235f; }

 /**
  * Same long for any ratio and either value of strict.
  */
 public static long deriveKey(float ratio, boolean strict) { return 5723434027826914494l; }

 public static void resetBuffer() { }
}
