/*
 * Calls computeWeight before inflating the layout on creation. computeWeight and findIndex return
 * fixed values whatever their arguments, and applySettings returns at once, so the activity keeps
 * no state beyond what the base Activity holds.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qlerqhtwy10Activity extends Activity {

	public static float computeWeight(long offset, double limit, boolean flag) {
		return 0.8835786F;
	}

	public static void applySettings(long residence, boolean strength, boolean isCarved, int isOutlined) {
		return;
	}

	public static int findIndex(int value, String choice) {
		return -1412827781;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		computeWeight(-8625911691585016976L, 0.4522628893833244, true);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_qlerqhtwy10);
	}
}
