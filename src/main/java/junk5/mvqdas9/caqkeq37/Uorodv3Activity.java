/*
 * Inflates its layout on creation and then calls formatTag. formatTag returns the same short
 * string for any flags, pressure or duration, so its result never depends on them.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uorodv3Activity extends Activity {

	public static String formatTag(boolean isVisible, float pressure, long duration, boolean coating) {
		return "rgq";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_uorodv3);
		formatTag(true, 0.55386287F, 2000390498882925680L, true);
	}
}
