/*
 * Displays one screen from its layout resource. onCreate first calls isInRange and discards the
 * boolean. The other helpers return fixed values, or do nothing for logTrace.
 */
package junk7.whtka8.dsedgrucorfmj76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wekwpj3Activity extends Activity {

	public static float computeRadius(final double ratio, final int count, final long id) {
		return 0.62189865F;
	}

	public static void logTrace(final int level, final long id, final String message, final int count) {
		// Empty stub
	}

	public static float computeMix(final double ratio, final long id) {
		return 0.5986213F;
	}

	/**
	 * The value is never compared against low or high, so every call returns true.
	 */
	public static boolean isInRange(final float value, final double ratio, final float low, final float high) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// With a value of 0.8753807F and bounds of 0.47491378F and 0.38469446F, this call still
		// yields true because no comparison happens.
		isInRange(0.8753807F, 0.533930016455259, 0.47491378F, 0.38469446F);
		setContentView(R.layout.junk7_whtka8_dsedgrucorfmj76_activity_wekwpj3);
	}
	
	/**
	 * Either flag value produces the same tag.
	 */
	public static String readTag(final boolean flag) {
		return "tplvq";
	}
}
