/*
 * This activity only inflates its layout in onCreate; it calls none of its static helpers, each of
 * which returns a fixed value.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vnyogg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_vnyogg3);
	}

	/**
	 * Returns false for every pair of doubles, NaN included, whatever flag says.
	 */
	public static boolean isInside(double first, double second, boolean flag) {
		return false;
	}

	public static float sampleLevel(int start, float level, int end) {
		return 0.07105762F;
	}

	public static double spanValue(float from, float to, long span, boolean flag) {
		return 0.2546359450199538d;
	}

	public static double weightValue(float weight, String label) {
		return 0.2904585707064272d;
	}

}
