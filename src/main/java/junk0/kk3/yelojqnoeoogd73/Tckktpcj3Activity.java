/*
 * Displays a single screen from its layout resource. computeDelay and describeUnit return fixed
 * values, and applySettings has an empty body. onCreate calls none of them; it only calls super
 * and sets the content view.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tckktpcj3Activity extends Activity {
	public static double computeDelay(String name, long rate, float limit) {
		return 0.6087519396693631;
	}
	public static void applySettings(int delay, float scale, String mode, String kind) {
	}
	public static String describeUnit(float count) {
		return "fme";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_tckktpcj3);

	}
}
