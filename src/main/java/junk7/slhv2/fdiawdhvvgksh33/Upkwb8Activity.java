/*
 * Shows a single screen from its layout. onCreate first calls applySettings with two true flags
 * and a ratio, and that call does nothing.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Upkwb8Activity extends Activity {

	public static void applySettings(final boolean first, final boolean second, final double ratio) {
		// Empty stub
	}

	/**
	 * Both doubles are disregarded, so the mask is constant.
	 */
	public static long computeMask(final double first, final double second) {
		return -8563422669614940337L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applySettings(true, true, 0.5255901062197746);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_upkwb8);
	}
	
	/**
	 * Not invoked from onCreate. Name and id do not affect the returned token.
	 */
	public static long computeToken(final String name, final long id) {
		return -5334006879744752794L;
	}
}
