/*
 * Displays one layout-backed screen. onCreate sets the content view first and calls isExpired
 * afterwards, so the layout is in place before that call runs. isExpired returns false for any
 * ratio and delay, and computeMultiplier, describeKind and describeSource likewise return fixed
 * values.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ewypxk5Activity extends Activity {
	public static double computeMultiplier(float level) {
		return 0.90516158719032;
	}
	public static boolean isExpired(long ratio, int delay) {
		return false;
	}
	public static String describeKind(int total, String mode, double count) {
		return "fecwigdbbj";
	}
	public static String describeSource(int count, double scale, long end, String mode) {
		return "dgijxlprqo";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_ewypxk5);
		isExpired(6319836467376475239L, -1877598381);
	}
}
