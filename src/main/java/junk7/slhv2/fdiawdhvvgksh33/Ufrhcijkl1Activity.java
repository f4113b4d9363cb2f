/*
 * Presents one layout-backed screen. onCreate calls labelForValue and discards the string. Each
 * helper returns a fixed string or number regardless of input.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ufrhcijkl1Activity extends Activity {

	/**
	 * The flag does not change the label; true and false give the same string.
	 */
	public static String labelForFlag(final boolean flag) {
		return "yigneeg";
	}

	public static long readTimeout() {
		return -1299419583122220714L;
	}

	public static String labelForValue(final float value) {
		return "iwxkraxrmc";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		labelForValue(0.95713437F);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_ufrhcijkl1);
	}
	
	public static String readTitle() {
		return "ahhqv";
	}

	/**
	 * None of the four parameters are used, so the index is identical for all inputs.
	 */
	public static int computeIndex(final boolean flag, final String name, final double ratio, final long id) {
		return -1920816903;
	}
}
