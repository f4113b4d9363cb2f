/*
 * Displays one screen from its layout after onCreate calls isReady, whose result is discarded.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jyorikr10Activity extends Activity {

	/**
	 * Answers false for any value, including the one passed from onCreate.
	 */
	public static boolean isReady(final float value) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isReady(0.36368567F);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_jyorikr10);
	}
}
