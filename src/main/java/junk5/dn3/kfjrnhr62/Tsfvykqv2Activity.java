/*
 * On creation this activity calls weightRatio, drops the double and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tsfvykqv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightRatio();
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_tsfvykqv2);
	}

	public static double weightRatio() {
		return 0.1237153159756722d;
	}

	/**
	 * Always false, since there is no state that could make it change.
	 */
	public static boolean isReady() {
		return false;
	}

	public static void handleToggle(float degreeVal, boolean flagVal) {
	}

}
