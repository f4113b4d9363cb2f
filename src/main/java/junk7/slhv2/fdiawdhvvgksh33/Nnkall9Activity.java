/*
 * Inflates one layout, then calls logEvent with fixed arguments. computeLevel is declared but
 * never called from onCreate.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nnkall9Activity extends Activity {

	public static void logEvent(final String tag, final long id, final int level, final String message) {
		// Empty stub
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_nnkall9);
		// This call runs after the view is set. Because logEvent's body does nothing, these
		// arguments are not stored or written anywhere.
		logEvent("tkapcfeb", -2665840184049597679L, 726048733, "rmq");
	}
	
	public static double computeLevel(final boolean flag) {
		return 0.5775377789820689;
	}
}
