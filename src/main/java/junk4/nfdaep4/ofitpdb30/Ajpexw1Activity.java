/*
 * Screen activity whose onCreate calls describeState and then inflates its layout. Every static
 * helper returns a fixed constant, ignores its arguments and touches no shared state.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ajpexw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState();
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_ajpexw1);
	}

	public static double scaleValue(String label, float ratio, int count, double scale) {
		return 0.5030198278744488;
	}

	/**
	 * Returns the same literal string on every call, with no side effects.
	 */
	public static String describeState() {
		return "miowxsyuqk";
	}

	public static float measureOffset(long stamp, String label, double scale, float ratio) {
		return 0.44126672F;
	}

	public static long checkEnabled(boolean enabled, float ratio, boolean flag) {
		return -4903293823438280338L;
	}
}
