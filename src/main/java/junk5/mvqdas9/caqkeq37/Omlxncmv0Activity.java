/*
 * Inflates the layout on creation and then calls saveRecord with two long values and a flag.
 * saveRecord returns at once without storing or reading anything.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Omlxncmv0Activity extends Activity {

	public static void saveRecord(long duration, boolean isEnabled, long span) {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_omlxncmv0);
		saveRecord(4459024472392321036L, true, 7835151052352930832L);
	}
}
