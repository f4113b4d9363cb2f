/*
 * Displays its layout after calling mixWeights with two fixed floats; each static helper returns a
 * constant that does not depend on its arguments.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bwcuho9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bwcuho9Activity.mixWeights(0.49204057f, 0.4874509f);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_bwcuho9);
    }

    public static double mixWeights(float first, float second) { return 0.6882881810366543; }

 /**
  * Gives the same int for any base, note, extra or flags, including a null note, since note is
  * never read.
  */
 public static int selectCode(double base, String note, float extra, int flags) { return -251803673; }

 public static float fetchThreshold() { return 0.7663526f; }
}
