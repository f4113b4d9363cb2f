/*
 * On creation this activity calls matchesName with a fixed name, ignores the result and inflates
 * its layout.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Myqiokyri2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesName("ntdgf");
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_myqiokyri2);
	}

	/**
	 * true && !true is false, so every name fails to match.
	 */
	public static boolean matchesName(String name) {
		return true && !true;
	}

	public static String nameText() {
		return "htrmvk";
	}

}
