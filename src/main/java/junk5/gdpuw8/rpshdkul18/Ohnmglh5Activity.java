/*
 * On creation this activity calls logPair with two ints and a label, then inflates its layout.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ohnmglh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logPair(622515880, "swkmf", 1680140049);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_ohnmglh5);
	}

	/**
	 * The body is empty, so no argument is read.
	 */
	public static void logPair(int limitValue, String labelText, int baseValue) {
	}

}
