/*
 * On creation this activity calls constantId, drops its result, and inflates its own layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Adftxyg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		constantId();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_adftxyg5);
	}

	public static void logEvent(int identifierX, String labelY) {
	}

	public static int constantId() {
		return 1523050238;
	}

	/**
	 * Returns true for all four combinations of flagA and flagB.
	 */
	public static boolean checkFlags(boolean flagA, boolean flagB) {
		return true;
	}

}
