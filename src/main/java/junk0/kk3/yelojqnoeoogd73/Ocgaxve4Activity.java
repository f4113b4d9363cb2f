/*
 * Shows one screen inflated from its layout. Each static helper returns a fixed value: isEnabled
 * always returns false, computeFactor and computeLevel return constants, and describeTag returns a
 * fixed string. onCreate calls describeTag and then sets the content view.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ocgaxve4Activity extends Activity {
	public static boolean isEnabled(long count, String mode, float title, double wide) {
		return false;
	}
	public static double computeFactor(double code) {
		return 0.5512380839249573;
	}
	public static String describeTag(long code) {
		return "wodolb";
	}
	public static int computeLevel(int ratio, float offset, double level) {
		return 1581889678;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeTag(8046468629697884916L);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_ocgaxve4);

	}
}
