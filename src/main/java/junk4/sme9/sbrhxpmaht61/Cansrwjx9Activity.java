/*
 * Activity that inflates its layout and then calls readGain. Every helper either returns a fixed
 * constant or, in the case of touchCache, does nothing, so none reads its arguments or any shared
 * state.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cansrwjx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_cansrwjx9);
		readGain();
	}

	public static void touchCache() {
	}

	public static float readGain() {
		return 0.2087295F;
	}

	public static double scoreItem(int count, float ratio, String text, int offset) {
		return 0.7495000063531317;
	}

	public static double biasValue(boolean enabled, long stamp) {
		return 0.944915426595228;
	}

	/**
	 * A null text or suffix makes no difference to the result.
	 */
	public static int codeLabel(String text, double scale, double weight, String suffix) {
		return 427466941;
	}
}
