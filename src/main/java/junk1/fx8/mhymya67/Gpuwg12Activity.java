/*
 * Android screen whose helpers return constants regardless of input, so roundCount and clampRatio
 * give the same result for any value passed. onCreate inflates the layout and then calls
 * estimateGain.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gpuwg12Activity extends Activity {

	public static int roundCount (int value) {
		return -358768572;
	}
	
	public static float clampRatio (float value) {
		return 0.41692203F;
	}
	
	public static double estimateGain(boolean first, int count, boolean second) {
		return 0.540521685783899;
	}
	
	public static long encodeOffset(double x) {
		return 3166316714544686918L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_gpuwg12);
		estimateGain(true,-735776743,true);
	}
}
