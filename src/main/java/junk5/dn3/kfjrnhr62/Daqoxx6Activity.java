/*
 * On creation this activity calls ratioValue, drops the result and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Daqoxx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioValue();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_daqoxx6);
	}

	/**
	 * The expression is a tautology, so the result is true whether flagX is true or false.
	 */
	public static boolean isEnabled(boolean flagX) {
		return flagX || !flagX;
	}

	public static double ratioValue() {
		return 0.538850793759419d;
	}

}
