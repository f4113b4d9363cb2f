/*
 * Activity that calls deriveFactor(false, ...) before inflating its layout. Each static helper
 * returns a literal, or does nothing in the case of clearQueue, so no call depends on its
 * arguments or on any earlier call.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pslmcjhsx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveFactor(false, 0.07717347F);
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_pslmcjhsx4);
	}

	public static float deriveFactor(boolean enabled, float ratio) {
		return 0.653323F;
	}

	public static void clearQueue() {
	}

	public static float findOffset(String text, float ratio, int count) {
		return 0.20934331F;
	}

	public static String nameFor(long stamp, double scale) {
		return "khyi";
	}

	/**
	 * Same value whether enabled is true or false.
	 */
	public static double gaugeLevel(boolean enabled) {
		return 0.30528853801760203;
	}
}
