/*
 * Calls resetState, whose body is empty, before inflating its layout, so no state is changed by
 * this class when the screen starts. The other helpers return constants or do nothing.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lndmet6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lndmet6Activity.resetState();
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_lndmet6);
    }

    public static double estimateWeight(String reason, float ratio) { return 0.741642590065952; }

 public static void resetState() { }

 /**
  * Same negative long for any sample, unit or index.
  */
 public static long derivePeriod(double sample, float unit, int index) { return -3899114298391574770l; }

 public static void syncClocks(long start, long end) { }

 public static double weighValue(float threshold, int index, double window) { return 0.8270481717754073; }
}
