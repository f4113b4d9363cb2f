/*
 * Shows one layout-inflated screen. onCreate evaluates computeGain, which returns the same float
 * whatever level, index, base and limit it receives, and then sets the content view.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Abfvsmba7Activity extends Activity {
	public static float computeGain(long level, String index, double base, String limit) {
		return 0.757341f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(-5777130224190180054L, "bahkv", 0.11693886698513811, "hkhriqho");
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_abfvsmba7);

	}
}
