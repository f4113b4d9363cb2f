/*
 * Inflates its layout on creation and then calls measureRatio, which yields the same double for
 * any string, level or flag. getPrefix returns a fixed short string.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bihmreuqo7Activity extends Activity {

	public static String getPrefix() {
		return "vfe";
	}

	public static double measureRatio(String value, int level, boolean visible) {
		return 0.894372873928404;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_bihmreuqo7);
		measureRatio("ajbsogglol", 1698907293, false);
	}
}
