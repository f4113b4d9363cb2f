/*
 * Android screen whose three static helpers each return a fixed value independent of their
 * arguments. In onCreate, mixSignal is called with fixed inputs and yields 0.8261678579507066
 * before the layout is set.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dvjhm4Activity extends Activity {

	public static double computeBias(boolean x, int count, float y) {
		return 0.29149889531435624;
	}
	
	public static long deriveMarker(boolean first, int count, boolean second, float x) {
		return -594052441119349470L;
	}
	
	public static double mixSignal(double x, float y, double z, boolean flag) {
		return 0.8261678579507066;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSignal(0.22657070935674062,0.86838466F,0.4316403406762276,true);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_dvjhm4);
	}
}
