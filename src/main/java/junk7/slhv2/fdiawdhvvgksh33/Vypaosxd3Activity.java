/*
 * Displays one layout-based screen, calling resetState just before inflation. Both static helpers
 * have no effect.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vypaosxd3Activity extends Activity {

	/**
	 * clearCache is not called from onCreate.
	 */
	public static void clearCache() {
		// Empty stub
	}

	public static void resetState() {
		// Empty stub
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		resetState();
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_vypaosxd3);
	}
}
