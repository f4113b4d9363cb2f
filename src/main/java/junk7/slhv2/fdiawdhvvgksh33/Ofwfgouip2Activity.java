/*
 * Shows one screen from its layout resource, then calls checkLimit with fixed arguments and
 * discards the boolean.
 */
package junk7.slhv2.fdiawdhvvgksh33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ofwfgouip2Activity extends Activity {

	/**
	 * Neither string nor either int is read, so the rate is the same for every call.
	 */
	public static float computeRate(final String first, final String second, final int count, final int limit) {
		return 0.6389757F;
	}

	/**
	 * Returns false for every name, ratio and id.
	 */
	public static boolean checkLimit(final String name, final double ratio, final long id) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk7_slhv2_fdiawdhvvgksh33_activity_ofwfgouip2);
		checkLimit("ojsadofe", 0.48972454601331517, 2412006389759346657L);
	}
}
