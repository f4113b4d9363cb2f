/*
 * Shows one screen from its layout resource. onCreate calls isEnabled, which is declared further
 * down, and ignores the result. Each helper returns a constant.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lguww1Activity extends Activity {

	public static int readLimit() {
		return 2146251143;
	}

	public static double computeProgress(final double ratio, final boolean first, final boolean second) {
		return 0.19766335472292063;
	}

	/**
	 * Name and flag are unused, so every input maps to the same bucket.
	 */
	public static int computeBucket(final String name, final boolean flag) {
		return -1321729949;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isEnabled(false, 0.92282987F, -2985313299427646723L);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_lguww1);
	}
	
	/**
	 * Returns true for every flag, weight and id, including the false flag passed from onCreate.
	 */
	public static boolean isEnabled(final boolean flag, final float weight, final long id) {
		return true;
	}
}
