/*
 * Activity that calls releaseLocks, an empty method, before inflating its layout. refreshTiles is
 * also empty, and joinLabels returns one literal for any pair of longs.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ybdpau3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		releaseLocks();
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_ybdpau3);
	}

	public static void refreshTiles(boolean enabled, float ratio, boolean flag) {
	}

	public static void releaseLocks() {
	}

	public static String joinLabels(long first, long second) {
		return "qyohcqj";
	}
}
