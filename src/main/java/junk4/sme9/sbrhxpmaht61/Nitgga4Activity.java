/*
 * Activity that sets its layout and then calls initBuffers, whose body is empty. peekScale and
 * hasOverflow return constants, and logSample and writeRecord also have empty bodies.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nitgga4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_nitgga4);
		initBuffers();
	}

	public static float peekScale() {
		return 0.5132894F;
	}

	public static void logSample(long stamp, double scale, int count, double weight) {
	}

	/**
	 * Returns false on every call, since no field is tracked.
	 */
	public static boolean hasOverflow() {
		return false;
	}

	public static void writeRecord(String text, double scale, float ratio, double weight) {
	}

	public static void initBuffers() {
	}
}
