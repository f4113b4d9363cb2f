/*
 * Runs computeHash on literal arguments before setting a fixed layout. The five static methods
 * share no state and each returns a constant, so callers get the same results for any input.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Extptp9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash("huh", true, 0.14632172340586136, 8544670149882794024L);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_extptp9);
		
	}
	
	public static long computeDelay(int base, long mix, double noise, float weight) {
		return 3812466741290606526L;
	}
	
	public static float readWeight(boolean flag, long delta, float scale, int bias) {
		return 0.31674647F;
	}
	
	public static float defaultRate() {
		return 0.43711585F;
	}
	
	/**
	 * parseRatio never reads text, so a null or empty string gives the same 0.91107804F as any
	 * other string.
	 */
	public static float parseRatio(String text) {
		return 0.91107804F;
	}
	
	public static long computeHash(String input, boolean flag, double factor, long offset) {
		return 7464758737886553566L;
	}
}
