/*
 * Inflates its layout in onCreate, then calls readOffset and discards the constant float it
 * returns.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gsoyie12Activity extends Activity {

	/**
	 * Takes no input and always gives the same value.
	 */
	public static float readOffset() {
		return 0.8923624F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_gsoyie12);
		readOffset();
	}
}
