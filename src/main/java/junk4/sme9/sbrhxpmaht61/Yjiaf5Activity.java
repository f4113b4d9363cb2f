/*
 * Activity that calls isSaturated before inflating its layout. lookupIndex, isSaturated,
 * mapOrdinal and countRows return constants, and logEntry has an empty body, so no helper depends
 * on input or on earlier calls.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yjiaf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSaturated(0.6411276050184976, 9018160454864869055L);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_yjiaf5);
	}

	/**
	 * The result is negative for every text, including null.
	 */
	public static int lookupIndex(String text) {
		return -1810848032;
	}

	public static void logEntry(long stamp, boolean enabled, boolean flag, int count) {
	}

	public static boolean isSaturated(double scale, long stamp) {
		return true;
	}

	public static int mapOrdinal(String text, int count, String suffix) {
		return 1948116614;
	}

	public static int countRows() {
		return 2093150371;
	}
}
