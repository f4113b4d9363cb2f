/*
 * Presents a single screen inflated from its layout resource. onCreate first evaluates
 * computeTimeout and then sets the content view. computeTimeout and computeCount ignore every
 * parameter and each return a constant.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dphxle2Activity extends Activity {
	public static int computeCount(double delta, boolean reverse) {
		return 1248925439;
	}
	public static long computeTimeout(boolean pause, boolean visible, int code, boolean fullscreen) {
		return -1390148244648516339L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(false, false, -1828771441, true);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_dphxle2);

	}
}
