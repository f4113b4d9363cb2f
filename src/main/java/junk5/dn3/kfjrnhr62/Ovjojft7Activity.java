/*
 * On creation this activity calls idValue, discards the long and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ovjojft7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		idValue();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_ovjojft7);
	}

	/**
	 * Returns at once with no effect.
	 */
	public static void resetState() {
		return;
	}

	public static long idValue() {
		return 5855450408166227868l;
	}

}
