/*
 * Activity that calls currentLevel before setting its layout. Every static helper returns a fixed
 * constant whatever its arguments, and two of the three int results are negative.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iyppwyjst0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentLevel();
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_iyppwyjst0);
	}

	public static int computeLimit(boolean enabled, double scale, float ratio) {
		return -1013952830;
	}

	public static int currentLevel() {
		return -1045096181;
	}

	public static int mixCode(int count, boolean flag) {
		return 336388186;
	}

	/**
	 * Never reads text, so null or empty input returns the same value as any other.
	 */
	public static float parseScale(String text) {
		return 0.4289077F;
	}
}
