/*
 * Inflates its layout on creation and then calls readLevel. Both static read methods return a
 * fixed float whatever arguments they are given.
 */
package junk5.jclv8.lyxtyvbj6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qomin2Activity extends Activity {

	public static float readWeight(long amount) {
		return 0.14568716F;
	}

	public static float readLevel(boolean isValid, int threshold) {
		return 0.35271102F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_jclv8_lyxtyvbj6_activity_qomin2);
		readLevel(false, 84028423);
	}
}
