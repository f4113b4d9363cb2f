/*
 * Shows one screen built from its layout resource. Before inflating it, onCreate calls
 * computeRatio and discards the constant float it returns.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dlonaj11Activity extends Activity {

	public static float readWeight(final boolean flag) {
		return 0.46041483F;
	}

	/**
	 * Returns the same float whatever value is passed.
	 */
	public static float computeRatio(final float value) {
		return 0.4011411F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeRatio(0.28284985F);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_dlonaj11);
	}
}
