/*
 * Activity that calls sampleOffset(false) before setting its layout. sampleOffset, stampTime and
 * tagName return constants, and dispatchEvent has an empty body.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xxdekl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleOffset(false);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_xxdekl1);
	}

	public static float sampleOffset(boolean enabled) {
		return 0.46497172F;
	}

	public static long stampTime(float ratio) {
		return 5171822280377326911L;
	}

	public static void dispatchEvent(long stamp, boolean flag, int count, double scale) {
	}

	/**
	 * All four arguments are ignored, so any combination yields the same string.
	 */
	public static String tagName(int first, int second, int third, boolean enabled) {
		return "kevu";
	}
}
