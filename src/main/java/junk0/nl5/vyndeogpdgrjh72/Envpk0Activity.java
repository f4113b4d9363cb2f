/*
 * Shows one screen inflated from its layout resource. Its four static helpers return constants
 * without reading their arguments: computeHash and computeSlot give fixed numbers, isAllowed
 * always returns true and checkValid always returns false. onCreate calls computeHash before
 * setting the content view.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Envpk0Activity extends Activity {
	public static long computeHash(float threshold, double limit, long count, float mode) {
		return 6212590996363150918L;
	}
	public static boolean isAllowed(boolean instant, int slot, String name) {
		return true;
	}
	public static int computeSlot(int total, float delay, String level, int ratio) {
		return -1489096787;
	}
	public static boolean checkValid(int count, String level, int offset) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.9699634f, 0.008970464337626938, -3261055969806029621L, 0.21750474f);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_envpk0);

	}
}
