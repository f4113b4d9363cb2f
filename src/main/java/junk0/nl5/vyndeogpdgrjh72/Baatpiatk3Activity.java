/*
 * Presents a single screen from its layout. onCreate calls applyDelay, whose body is empty, and
 * then inflates the layout. resetState is empty too, and computeDuration returns a constant.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Baatpiatk3Activity extends Activity {
	public static void resetState() {
	}
	public static void applyDelay(float scale) {
	}
	public static long computeDuration() {
		return 4920007594771534660L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(0.00022250414f);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_baatpiatk3);

	}
}
