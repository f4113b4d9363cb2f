/*
 * Android screen that calls encodeTick, which returns a fixed long for any double, before
 * inflating its layout; pulse does nothing and readDelta returns a constant.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vchthsms10Activity extends Activity {

	public static void pulse () {}
	
	public static long encodeTick(double value) {
		return -8544263411863316388L;
	}
	
	public static double readDelta () {
		return 0.9192083543719803;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeTick(0.6308712472223561);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_vchthsms10);
	}
}
