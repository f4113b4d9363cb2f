/*
 * Android screen that, when created, calls weighSample, which returns 0.29386467F whatever its
 * four arguments are, and then inflates its layout.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ovvqnu7Activity extends Activity {

	public static float weighSample(int x, int y, boolean flag, int z) {
		return 0.29386467F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighSample(-1427540761,-1271818704,true,-910497438);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_ovvqnu7);
	}
}
