/*
 * Activity that calls countRetries before inflating its layout. pickStamp, countRetries and
 * readWindow return constants, and advanceCursor has an empty body, so no helper keeps state
 * between calls.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xggrvy10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_xggrvy10);
	}

	/**
	 * A null text gives the same result as any other.
	 */
	public static long pickStamp(int count, long stamp, String text, double scale) {
		return 4817170449405888848L;
	}

	public static int countRetries() {
		return 636989195;
	}

	public static void advanceCursor(float ratio, boolean enabled, boolean flag) {
	}

	public static double readWindow() {
		return 0.9931143974810113;
	}
}
