/*
 * Shows one screen built from its layout resource. Its five static compute helpers each return a
 * hard-coded number and read none of their parameters. onCreate calls only computeBlend, and then
 * inflates the layout.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hrgqw6Activity extends Activity {
	public static float computeOffset(float start) {
		return 0.61644715f;
	}
	public static float computeWeight(int mode, boolean instant) {
		return 0.38716483f;
	}
	public static long computeSeed(String name, long delay) {
		return -817256906017845389L;
	}
	public static double computeRate() {
		return 0.827580313008428;
	}
	public static float computeBlend(int offset, float end, float count, String name) {
		return 0.82622737f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeBlend returns the same float for any arguments, so changing these literals does
		// not change what is displayed.
		computeBlend(1297161015, 0.12597293f, 0.40280694f, "exupr");
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_hrgqw6);

	}
}
