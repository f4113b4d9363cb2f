/*
 * Shows a fixed layout on creation. Its static helpers keep no state: readTimestamp returns one
 * constant, and reset and applyOffset return at once without reading their arguments.
 */
package junk5.jclv8.lyxtyvbj6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Nigokcdq0Activity extends Activity {

	public static long readTimestamp() {
		return -3520875701151491343L;
	}

	public static void reset() {
		return;
	}

	public static void applyOffset(double factor, boolean isEnabled) {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		applyOffset(0.7899909698572322, false);
		setContentView(R.layout.junk5_jclv8_lyxtyvbj6_activity_nigokcdq0);
	}
}
