/*
 * On creation this activity calls combineCount, discards the long and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xsgctbvoq10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineCount(-981853469, -432422510911251069L);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_xsgctbvoq10);
	}

	/**
	 * Returns one negative constant regardless of limitNum or maskVal.
	 */
	public static long combineCount(int limitNum, long maskVal) {
		return -6473369702702957059L;
	}

	/**
	 * Likewise ignores factorVal.
	 */
	public static double doubleValue(double factorVal) {
		return 0.029474124705266225d;
	}

}
