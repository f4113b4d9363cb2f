/*
 * Calls readMultiplier, which returns a constant float, and then inflates the layout on creation.
 * isActive returns true for any amount and offset.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Obtgnn6Activity extends Activity {

	public static float readMultiplier() {
		return 0.43830246F;
	}

	public static boolean isActive(int amount, long offset) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readMultiplier();
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_obtgnn6);
	}
}
