/*
 * Presents a single layout-backed screen. Before inflation, onCreate calls computeSpan with a
 * ratio and two negative ints and discards the result. Every static helper returns one fixed
 * value, whatever its arguments.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Axfdyb6Activity extends Activity {

	/**
	 * Start and end are not compared or subtracted, so any range gives this same span.
	 */
	public static long computeSpan(final double ratio, final int start, final int end) {
		return 221812473891822784L;
	}

	public static int computeDistance(final String first, final String second) {
		return -761623754;
	}

	/**
	 * Approves every combination of name, ratio, weight and limit.
	 */
	public static boolean isAllowed(final String name, final double ratio, final float weight, final double limit) {
		return true;
	}

	public static float computeCost(final String name, final int count) {
		return 0.15890646F;
	}

	public static String formatLabel(final long id, final float first, final float second) {
		return "mbccpqi";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeSpan(0.8868888116003931, -1544153308, -854182345);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_axfdyb6);
	}
}
