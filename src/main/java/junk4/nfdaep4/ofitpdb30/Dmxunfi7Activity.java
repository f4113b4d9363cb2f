/*
 * Activity that calls buildSummary with literal arguments and then sets its layout. Each static
 * helper returns a constant, so callers get identical results for any input.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dmxunfi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary("mcsvpy", "qymcs", 0.08510566F, "lvvovtgn");
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_dmxunfi7);
	}

	public static long readTimestamp() {
		return -5060090996969755930L;
	}

	public static String labelIndex(int index, int offset) {
		return "tottwrbbo";
	}

	/**
	 * Returns true for every index, including negative ones.
	 */
	public static boolean isReady(int index) {
		return true;
	}

	public static String buildSummary(String name, String prefix, float ratio, String suffix) {
		return "duh";
	}
}
