/*
 * Displays a single layout-backed screen. onCreate calls computeOffset with a fixed name, flag and
 * weight and discards the long.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hhushci0Activity extends Activity {

	/**
	 * The float input does not influence the duration.
	 */
	public static long computeDuration(final float value) {
		return -8171912356806860021L;
	}

	/**
	 * None of the four inputs change the gain.
	 */
	public static float computeGain(final int count, final boolean flag, final float weight, final long id) {
		return 0.41737193F;
	}

	public static long computeOffset(final String name, final boolean flag, final float weight) {
		return -4883865949655882498L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeOffset("yjpiqstw", false, 0.31140924F);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_hhushci0);
	}
}
