/*
 * Sets a fixed layout when the activity is created, after calling one static helper. Each static
 * method here ignores its parameters and returns a fixed value.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Auahr7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled returns true for any float, including NaN, and reads no state.
		isEnabled(0.21999252F);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_auahr7);

	}
	
	public static long computeSeed(double weight, String label, String hint, int bias) {
		return -2396809955475287191L;
	}
	
	public static boolean isEnabled(float value) {
		return true;
	}
	
	public static double measureRatio(int level, float blend, double max) {
		return 0.016130495902415665;
	}
}
