/*
 * Activity that calls scaleCount before inflating its layout. Both helpers return constants, so
 * isEnabled is false and scaleCount gives one int for any input.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hiegauy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleCount(95562739, 1004504555007313574L);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_hiegauy8);
	}

	public static boolean isEnabled(double scale) {
		return false;
	}

	public static int scaleCount(int count, long stamp) {
		return 842515467;
	}
}
