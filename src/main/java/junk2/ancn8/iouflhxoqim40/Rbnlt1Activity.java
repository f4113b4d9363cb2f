/*
 * An Android screen that sets its layout first and then calls a helper that returns a constant
 * long, which it discards; neither helper reads its arguments.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rbnlt1Activity extends Activity {

	/**
	 * Returns the same negative long regardless of the two floats.
	 */
	public static long estimateDelay(float firstFloatValue, float secondFloatValue) {
		return -30651208990163227L;
	}

	/**
	 * Always yields one fixed float; the double, the longs and the flag are ignored.
	 */
	public static float computeOpacity(double doubleValue, long firstLongValue, long secondLongValue, boolean flag) {
		return 0.52253807F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_rbnlt1);
        // This call comes after setContentView, but since it has no side effect the order does not
        // change behaviour.
        estimateDelay(0.21379513F, 0.6923412F);
    }
}
