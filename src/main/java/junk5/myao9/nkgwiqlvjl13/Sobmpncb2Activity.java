/*
 * Only inflates its layout on creation and calls none of its helpers. isEmpty returns false for
 * any source, and clearState returns at once.
 */
package junk5.myao9.nkgwiqlvjl13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sobmpncb2Activity extends Activity {

	public static boolean isEmpty(int source) {
		return false;
	}

	public static void clearState() {
		return;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk5_myao9_nkgwiqlvjl13_activity_sobmpncb2);
	}
}
