/*
 * Shows a single layout-based screen. onCreate invokes readScale and ignores its result. Every
 * helper here returns a constant independent of its parameters.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kpjau6Activity extends Activity {

	public static int computeCode(final int index) {
		return -930363959;
	}

	public static float readScale(final long value) {
		return 0.30308366F;
	}

	public static boolean isValid(final boolean flag, final double ratio, final float weight) {
		return false;
	}

	public static double computeWeight(final float value) {
		return 0.34101410203620197;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The long argument has no influence on the float that comes back.
		readScale(-4310840515799083062L);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_kpjau6);
	}
}
