/*
 * On creation this activity calls pickIndex with fixed values, drops the int and inflates its
 * layout.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vdyvdg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(0.65408856F, 5588126143449846558l, true);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_vdyvdg1);
	}

	public static float sampleWeight(double baseVarValue, long additionalVar) {
		return 0.2592929F;
	}

	/**
	 * Empty body, so no combination of the two flags has any effect.
	 */
	public static void touchState(long baseFacValue, boolean baseFlagValue, boolean anotherFlagValue) {
	}

	public static double ratioBase() {
		return 0.4731168788984852d;
	}

	/**
	 * Returns one string for both values of someFlag.
	 */
	public static String tagText(boolean someFlag) {
		return "dvbnmal";
	}

	public static int pickIndex(float someBase, long someValue, boolean someFlag) {
		return 698030095;
	}

}
