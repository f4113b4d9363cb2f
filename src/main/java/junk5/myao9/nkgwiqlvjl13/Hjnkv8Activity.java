/*
 * Calls readSeed and then inflates the layout on creation. readSeed, readBase and readRate return
 * constants without reading any input, and isSatisfied returns true for every combination of
 * amount, average, flag and level.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hjnkv8Activity extends Activity {

	public static long readSeed() {
		return -8332073415818080737L;
	}

	public static boolean isSatisfied(int amount, double average, boolean memo, double level) {
		return true;
	}

	public static long readBase(double size, int amount) {
		return -2257107943142371692L;
	}

	public static float readRate() {
		return 0.7491372F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readSeed();
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_hjnkv8);
	}
}
