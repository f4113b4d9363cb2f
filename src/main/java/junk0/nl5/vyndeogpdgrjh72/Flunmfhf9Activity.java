/*
 * Shows a single screen from its layout resource. After inflating it, onCreate calls
 * describeStyle, which returns a fixed string whatever slot and baseline it gets. computePadding
 * and computeMargin return constant floats.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Flunmfhf9Activity extends Activity {
	public static float computePadding(double ratio) {
		return 0.25237954f;
	}
	public static String describeStyle(int slot, float baseline) {
		return "nlmp";
	}
	public static float computeMargin(int ratio) {
		return 0.08522558f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_flunmfhf9);
		describeStyle(-1889330364, 0.1603294f);
	}
}
