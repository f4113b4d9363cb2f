/*
 * On creation this activity calls describeRate, discards the string and inflates its layout; none
 * of its helpers read their arguments.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ouxddvm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRate(0.34095509709673866d, -1924537704);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_ouxddvm4);
	}

	/**
	 * Returns the same negative long for every pair of inputs.
	 */
	public static long mixValue(long baseFacValue, int baseFacValueSecond) {
		return -3286947785847445951L;
	}

	public static double rateValue() {
		return 0.0016045438239419285d;
	}

	public static String describeRate(double baseRateValue, int baseFacValueThird) {
		return "khaix";
	}

}
