/*
 * Presents a single layout-backed screen. onCreate first calls readFactor, which is declared
 * further down, and drops its double. Each of the other static helpers returns a fixed value that
 * does not depend on its arguments.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jotnmy4Activity extends Activity {

	public static long computeDelay(final long value) {
		return 7763675929401002523L;
	}

	public static int computeHash(final String text, final int count, final String suffix) {
		return 1851578238;
	}

	public static long computeStamp(final long base, final int shift, final boolean flag, final long extra) {
		return 3098933709733129893L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// readFactor is static and touches no views, so calling it before setContentView is
		// allowed.
		readFactor();
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_jotnmy4);
	}
	
	public static double readFactor() {
		return 0.4639719211152341;
	}

	/**
	 * All four inputs are unused, and the result is always this constant.
	 */
	public static double computeScore(final boolean enabled, final boolean strict, final float weight, final String label) {
		return 0.88604490475259;
	}
}
