/*
 * Calls computeDuration with fixed arguments before inflating its layout; computeDuration and
 * tagName each return a constant.
 */
package junk3.ndct6.leuldeqnuybaln32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Schnpmmq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Schnpmmq2Activity.computeDuration(0.1524690213923322, false, 0.18398146966512352);
        setContentView(R.layout.junk3_ndct6_leuldeqnuybaln32_activity_schnpmmq2);
    }

    public static String tagName() { return "hvc"; }

 /**
  * Returns the same negative long whatever base, edge or ratio are given.
  */
 public static long computeDuration(double base, boolean edge, double ratio) { return -631577386776170580l; }
}
