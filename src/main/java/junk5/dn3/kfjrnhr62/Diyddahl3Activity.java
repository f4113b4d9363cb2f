/*
 * On creation this activity calls accepts with fixed arguments, ignores the boolean and inflates
 * its layout; each helper here returns one constant whatever it is given.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Diyddahl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accepts(-7762012421564472691L, 0.99841684F);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_diyddahl3);
	}

	/**
	 * Returns false for every limit and weight, so the call in onCreate has no bearing on what
	 * follows.
	 */
	public static boolean accepts(long limitLong, float weightVal) {
		return false;
	}

	public static long hashPair(String leftText, String rightText) {
		return 8715347853321280571L;
	}

	public static long offsetValue(long offsetBase) {
		return -3048539548307495136l;
	}

	public static int sumCode(int leftCode, int rightCode) {
		return 415008732;
	}

	public static void adjustRange(float minValue, float maxValue, long offset, String label) {
	}

}
