/*
 * Android screen that calls readWeight, which returns a fixed double, and then sets its layout;
 * adjustLevel ignores its level and does nothing.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wveufm5Activity extends Activity {

	public static void adjustLevel(int level) {}
	
	public static double readWeight () {
		return 0.9455511015882643;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight();
		setContentView(R.layout.junk1_fx8_mhymya67_activity_wveufm5);
	}
}
