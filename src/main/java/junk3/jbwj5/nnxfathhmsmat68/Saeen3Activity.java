/*
 * Calls computeWeight with fixed arguments before inflating its layout; computeWeight and
 * readLimit each return a constant regardless of what they are passed.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Saeen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saeen3Activity.computeWeight(0.1384095f, false, 0.6733583605080381);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_saeen3);
    }

    public static double computeWeight(float level, boolean inclusive, double length) { return 0.9572291846542917; }

 /**
  * Any flags value, zero included, gives the same float.
  */
 public static float readLimit(int flags) { return 0.60826325f; }
}
