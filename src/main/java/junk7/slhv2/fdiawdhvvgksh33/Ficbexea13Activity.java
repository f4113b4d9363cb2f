/*
 * Displays a single layout-backed screen after onCreate calls computeBlend and drops its result.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ficbexea13Activity extends Activity {

	/**
	 * Neither argument is read, so every pair of inputs yields this one constant.
	 */
	public static double computeBlend(final double first, final double second) {
		return 0.3942307364660035;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeBlend(0.41104835899610526, 0.994434634777059);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_ficbexea13);
	}
}
