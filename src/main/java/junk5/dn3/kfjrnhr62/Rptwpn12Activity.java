/*
 * The layout is inflated before titleText is called, and the returned string is dropped.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rptwpn12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_rptwpn12);
		titleText();
	}

	/**
	 * Does nothing with counter or totalValue.
	 */
	public static void notifyUpdate(long counter, double totalValue) {
	}

	public static String titleText() {
		return "wni";
	}

}
