/*
 * Android screen whose four static helpers each return a constant regardless of input. onCreate
 * sets its layout before calling scoreEntry, which returns 0.6886618481425509 and does not touch
 * any view.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uqcoj6Activity extends Activity {

	public static String labelFor (long value) {
		return "phvewil";
	}
	
	public static double computeYield(long x, int count) {
		return 0.7684417215063495;
	}
	
	public static long sumWindow (int count) {
		return 3139235514522755609L;
	}
	
	public static double scoreEntry(int x, boolean flag, int y, String text) {
		return 0.6886618481425509;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_uqcoj6);
		scoreEntry(-1894718396,false,-1876162176,"bxnpbhpua");
	}
}
