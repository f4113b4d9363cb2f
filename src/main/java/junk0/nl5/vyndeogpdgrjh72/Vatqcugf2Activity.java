/*
 * Shows one screen inflated from its layout. onCreate only calls super and sets the content view.
 * It calls none of computeScore, describeItem or computeWidth, which return fixed values and
 * ignore their inputs.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Vatqcugf2Activity extends Activity {
	public static double computeScore(String limit) {
		return 0.10612286722980413;
	}
	public static String describeItem(String mode, int total, String delay) {
		return "xxgsuydui";
	}
	public static float computeWidth(String end) {
		return 0.90264875f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_vatqcugf2);

	}
}
