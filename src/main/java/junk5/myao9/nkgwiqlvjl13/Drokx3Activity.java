/*
 * Calls flush, which returns at once, before inflating the layout on creation. isWithinLimit
 * returns false for every length, score and difficulty.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Drokx3Activity extends Activity {

	public static boolean isWithinLimit(float length, double score, float difficulty) {
		return false;
	}

	public static void flush() {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		flush();
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_drokx3);
	}
}
