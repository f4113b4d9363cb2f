/*
 * Displays one layout-backed screen. onCreate runs prepareState, whose body is empty, and then
 * sets the content view. describeMode and pickColor only hand back fixed constants and read none
 * of their parameters.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Aynibymw1Activity extends Activity {
	public static void prepareState() {
	}
	public static String describeMode() {
		return "eparv";
	}
	public static int pickColor(int mode, boolean fullscreen, long delay, double ratio) {
		return -1282947;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareState();
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_aynibymw1);

	}
}
