/*
 * Calls prepare, which returns at once, and then inflates the activity's layout. parseScore and
 * lookupIndex return fixed values whatever key, seed or tick count they are given.
 */
package junk5.mvqdas9.caqkeq37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jevwwpry4Activity extends Activity {

	public static double parseScore(String key) {
		return 0.14496884608973637;
	}

	public static int lookupIndex(String seed, long ticks) {
		return 1345604551;
	}

	public static void prepare() {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		prepare();
		setContentView(R.layout.junk5_mvqdas9_caqkeq37_activity_jevwwpry4);
	}
}
