/*
 * Android screen with static helpers that return fixed values, or for applyPulse do nothing,
 * whatever their arguments are. onCreate calls sampleLevel, obtaining 0.679899492336372, before
 * inflating its layout.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vqhnjc8Activity extends Activity {

	public static double shapeCurve(float x, boolean first, boolean second, int count) {
		return 0.606737871650253;
	}
	
	public static double sampleLevel () {
		return 0.679899492336372;
	}
	
	public static int readSlot () {
		return -603291484;
	}
	
	/**
	 * The empty body means no argument combination has any effect.
	 */
	public static void applyPulse(long x, double y, boolean flag, float z) {}
	
	public static int selectIndex(boolean x, boolean flag) {
		return -1521039535;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleLevel();
		setContentView(R.layout.junk1_fx8_mhymya67_activity_vqhnjc8);
	}
}
