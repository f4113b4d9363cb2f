/*
 * The layout is inflated first, then applyFlag is called with a fixed limit and false; the other
 * helpers return constants.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ynccqnej11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_ynccqnej11);
		applyFlag(-33993988, false);
	}

	public static boolean isHidden() {
		return false;
	}

	/**
	 * Gives the same string for any limit, flag or text, null included.
	 */
	public static String formatText(int limit, boolean flag, String text) {
		return "nimtbygv";
	}

	public static void applyFlag(int limit, boolean flag) {
	}

	public static float floatValue(float a, double b) {
		return 0.45047164F;
	}

}
