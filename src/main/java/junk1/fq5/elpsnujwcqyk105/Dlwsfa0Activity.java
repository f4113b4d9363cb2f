/*
 * Android screen holding five static helpers that ignore their arguments: four return a fixed
 * number, and recordEvent has an empty body. onCreate calls pickThreshold(false), which yields
 * 0.7461656F, and then sets its layout.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dlwsfa0Activity extends Activity {

	public static double computeRatio(boolean x, double y, boolean z, double w) {
		return 0.26221966027145527;
	}
	
	public static long computeDelay () {
		return -1406341134798659400L;
	}
	
	/**
	 * The body is empty, so a call changes no state; the class keeps no fields.
	 */
	public static void recordEvent(double x, String name, long time) {}
	
	public static float pickThreshold(boolean flag) {
		return 0.7461656F;
	}
	
	public static float estimateLevel(long x, long y, long z, String label) {
		return 0.12798995F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickThreshold(false);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_dlwsfa0);
	}
}
