/*
 * Sets a fixed layout after calling matchesPattern with literal arguments. The static helpers
 * share no state; each returns a constant, except notifyUser, which does nothing.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hwinth10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPattern("rwv", -173548269, 0.8217400036584968);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_hwinth10);
		
	}
	
	public static void notifyUser(String content) {
	}
	
	public static int sumCounts(long flag, long base, double total) {
		return 65556793;
	}
	
	public static int offsetValue(int count, long offset) {
		return -1486185104;
	}
	
	/**
	 * Returns false for every description, modulus and epsilon, including a null string.
	 */
	public static boolean matchesPattern(String description, int modulus, double epsilon) {
		return false;
	}
	
	public static float convertScale(double degrees) {
		return 0.9150118F;
	}
}
