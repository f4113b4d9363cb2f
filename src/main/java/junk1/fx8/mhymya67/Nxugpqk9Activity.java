/*
 * Android screen with static helpers that each return one constant; readVersion and readOffset
 * take no input. onCreate calls scaleSample, which yields 0.97114770064321 for any arguments, then
 * sets the layout.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nxugpqk9Activity extends Activity {

	public static int readVersion () {
		return 2045833987;
	}
	
	public static long readOffset () {
		return 6055562530236332931L;
	}
	
	public static double scaleSample(float x, double y) {
		return 0.97114770064321;
	}
	
	public static int countSegments(double x, int first, double y, int second) {
		return -1749570873;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSample(0.36738676F,0.6347329253935584);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_nxugpqk9);
	}
}
