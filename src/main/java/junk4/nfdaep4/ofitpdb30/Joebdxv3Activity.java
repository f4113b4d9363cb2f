/*
 * Activity that calls formatTag with literal values and then sets its layout. formatTag and
 * isAllowed return constants, and flushBuffer has an empty body.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Joebdxv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(0.6908566F, 0.20394144385976287);
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_joebdxv3);
	}

	public static String formatTag(float ratio, double scale) {
		return "dgtgxjdr";
	}

	/**
	 * False for every ratio, NaN included.
	 */
	public static boolean isAllowed(float ratio) {
		return false;
	}

	public static void flushBuffer() {
	}
}
