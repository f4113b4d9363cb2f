/*
 * Calls describeMode before inflating the layout. describeMode returns a fixed string for any
 * factor and flag, and readFactor likewise returns one constant float.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Akbkavdkr9Activity extends Activity {

	public static float readFactor() {
		return 0.80179965F;
	}

	public static String describeMode(double factor, boolean isActive) {
		return "ovuv";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		describeMode(0.5645880757256347, false);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_akbkavdkr9);
	}
}
