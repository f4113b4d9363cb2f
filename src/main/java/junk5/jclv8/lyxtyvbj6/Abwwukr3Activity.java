/*
 * Shows a fixed layout when the activity is created, after calling readRatio, which returns one
 * constant float whatever value and flag it gets.
 */
package junk5.jclv8.lyxtyvbj6;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Abwwukr3Activity extends Activity {

	public static float readRatio(long value, boolean flag) {
		return 0.6444204F;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readRatio(-6101292867708417870L, true);
		setContentView(R.layout.junk5_jclv8_lyxtyvbj6_activity_abwwukr3);
	}
}
