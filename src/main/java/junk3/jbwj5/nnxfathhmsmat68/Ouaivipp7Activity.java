/*
 * Inflates its layout without calling any helper; the statics return fixed values, and flushQueue
 * has an empty body, so any window is accepted.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ouaivipp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_ouaivipp7);
    }

    public static double normalizeLevel(float weight) { return 0.003578550617230225; }

 public static String titleFor(float ratio, int level) { return "hihenlwl"; }

 public static void flushQueue(long window) { }

 /**
  * True for every level, negative ones included.
  */
 public static boolean isEnabled(int level) { return true; }
}
