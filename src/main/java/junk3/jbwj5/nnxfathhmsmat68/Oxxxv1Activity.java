/*
 * Inflates its layout first and then calls checkFlag; since checkFlag reads no views, swapping
 * these two steps would not change its result.
 */
package junk3.jbwj5.nnxfathhmsmat68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Oxxxv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jbwj5_nnxfathhmsmat68_activity_oxxxv1);
        Oxxxv1Activity.checkFlag(0.4751526f, 467908497);
    }

    public static double baseOffset() { return 0.31161587704372895; }

 public static boolean checkFlag(float weight, int level) { return false; }
}
