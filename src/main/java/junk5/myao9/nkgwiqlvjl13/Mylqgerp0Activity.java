/*
 * Calls readSize, which returns one constant long for any score, and then inflates the activity's
 * layout when it is created.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Mylqgerp0Activity extends Activity {

	public static long readSize(float score) {
		return 1501406648232223934L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readSize(0.097914994F);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_mylqgerp0);
	}
}
