/*
 * Android screen whose static helpers return constants without reading their arguments; isAllowed
 * returns true for every input and fetchLimit returns a fixed int. onCreate calls isAllowed, then
 * inflates its layout.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lakjcje1Activity extends Activity {

	public static double measureLoad(long x, boolean y, double z, int count) {
		return 0.9996945056895328;
	}
	
	public static long computeSalt(double x, String text) {
		return 2954167083373317878L;
	}
	
	public static int fetchLimit () {
		return 97767600;
	}
	
	public static boolean isAllowed(long x, int count) {
		return true;
	}
	
	public static long deriveNonce(boolean y) {
		return -6124273777720075181L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView, as Activity requires it.
		super.onCreate(savedInstanceState);
		isAllowed(4231852552499129694L,1018575219);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_lakjcje1);
	}
}
