/*
 * On creation this activity calls timestampValue, drops the returned long, then inflates its
 * layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aphkujqgg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timestampValue();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_aphkujqgg4);
	}

	/**
	 * Takes no action for any arguments, and a null labelText or secondText is never read.
	 */
	public static void recordPair(boolean flagFirst, String labelText, String secondText) {
	}

	public static long timestampValue() {
		return 7427494252910291322l;
	}

	public static void applyScale(float scaleValue) {
	}

}
