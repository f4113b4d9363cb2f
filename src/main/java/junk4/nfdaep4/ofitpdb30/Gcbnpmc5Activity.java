/*
 * Activity whose onCreate calls pickRatio(true) before inflating its layout. Both static helpers
 * return fixed values regardless of their arguments.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gcbnpmc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(true);
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_gcbnpmc5);
	}

	public static float pickRatio(boolean enabled) {
		return 0.69751114F;
	}

	/**
	 * Gives the same result for any ratio or count.
	 */
	public static double estimateDelay(float ratio, int count) {
		return 0.22400164073045004;
	}
}
