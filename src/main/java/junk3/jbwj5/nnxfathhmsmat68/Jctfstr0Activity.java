/*
 * Shows its layout and calls none of its helpers from onCreate; the three static methods return
 * fixed long or float values whatever they are passed.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jctfstr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_jctfstr0);
    }

    public static long calcDeadline(float unit, int level, boolean strict, long fallback) { return -6400304266899820648L; }

 /**
  * start and end are never compared, so an end before start still yields the same positive float.
  */
 public static float measureDelta(long start, long end, boolean inclusive, boolean absMode) { return 0.4378913f; }

 public static long computeStamp(float state, String reason, String source) { return -4722697001827403772L; }
}
