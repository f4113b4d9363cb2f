/*
 * Android screen with static helpers that return fixed values, plus resetCounter, whose body is
 * empty. onCreate calls resetCounter before setting its layout, and since the class has no fields,
 * nothing is reset.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hxsmjmlgp0Activity extends Activity {

	public static String provideCaption () {
		return "mrruh";
	}
	
	public static long advanceCursor(long x, int count) {
		return -315646570738329020L;
	}
	
	public static double weighLabel(String x, float y, double z) {
		return 0.09446622454746567;
	}
	
	public static void resetCounter(float x, int count) {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounter(0.4086237F,-485329987);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_hxsmjmlgp0);
	}
}
