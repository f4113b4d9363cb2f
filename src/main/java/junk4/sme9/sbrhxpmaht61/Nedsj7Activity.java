/*
 * Activity whose onCreate only chains to super and inflates its layout. Each of its four static
 * helpers returns a fixed constant regardless of its arguments.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nedsj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_nedsj7);
	}

	/**
	 * The order of first and second does not matter, since neither is read.
	 */
	public static int diffStamp(long first, long second) {
		return -1950850192;
	}

	public static double baseRate() {
		return 0.5938698379849212;
	}

	public static boolean isPending(long stamp, boolean flag) {
		return true;
	}

	public static double offsetRate(float ratio) {
		return 0.3031086666097571;
	}
}
