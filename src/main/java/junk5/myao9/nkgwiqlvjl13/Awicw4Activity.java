/*
 * Calls computeGain with a size, total and prefix, then inflates the layout on creation.
 * computeGain, getOffset and getTitleText return constants whatever their arguments,
 * matchesPattern gives false for any input, and refresh returns at once.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Awicw4Activity extends Activity {

	public static long getOffset(int amount, String label) {
		return 4853949831793635193L;
	}

	public static float computeGain(double size, float total, String prefix) {
		return 0.50886893F;
	}

	public static String getTitleText() {
		return "osetdaf";
	}

	public static boolean matchesPattern(double min, String suffix) {
		return false;
	}

	public static void refresh() {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeGain(0.8235213538098234, 0.49856806F, "mortkjudoc");
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_awicw4);
	}
}
