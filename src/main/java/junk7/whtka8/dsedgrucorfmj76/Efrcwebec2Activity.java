/*
 * Shows one screen from its layout. onCreate first calls applyOffsets, which does nothing. The
 * remaining helpers each return a constant unaffected by their parameters.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Efrcwebec2Activity extends Activity {

	public static String readPrefix() {
		return "yeox";
	}

	public static void applyOffsets(final boolean flag, final double ratio, final float weight) {
		// Empty stub
	}

	/**
	 * id, ratio, weight and count are all unread, so the bias never varies.
	 */
	public static double computeBias(final long id, final double ratio, final float weight, final int count) {
		return 0.012577989511883048;
	}

	/**
	 * The two strings are not compared, so every pair gets the same order value.
	 */
	public static int computeOrder(final String first, final String second) {
		return 1453426290;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyOffsets(false, 0.2502305053348506, 0.4451424F);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_efrcwebec2);
	}
	
	public static String readSuffix(final boolean flag) {
		return "anl";
	}
}
