/*
 * Only inflates the layout on creation; none of its static helpers are called there. scaleRatio
 * returns a fixed float, checkFlag always returns true and init returns at once.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ngsuvuo1Activity extends Activity {

	public static float scaleRatio(int score, float title) {
		return 0.1556881F;
	}

	public static boolean checkFlag(int level, boolean count, String level_) {
		return true;
	}

	public static void init() {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_ngsuvuo1);
	}
}
