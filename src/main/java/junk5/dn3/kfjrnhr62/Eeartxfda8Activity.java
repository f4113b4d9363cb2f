/*
 * On creation this activity calls computeKey with a fixed float, long and string, discards the key
 * and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eeartxfda8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey(0.90702254F, 3356286789694565483l, "ularijxgks");
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_eeartxfda8);
	}

	/**
	 * Like the other helpers here, returns its constant without reading the argument, so a null
	 * leftText is accepted.
	 */
	public static int sumCode(String leftText) {
		return 658366331;
	}

	public static float readWeight(String leftText) {
		return 0.9985441F;
	}

	public static long computeKey(float coef, long seedValue, String nameText) {
		return 503367800760184307L;
	}

	public static float scaleFactor(double ratioVal) {
		return 0.19290245F;
	}

	public static double baseRatio() {
		return 0.8685006745730058d;
	}

}
