/*
 * Displays one layout-inflated screen. onCreate calls isReady, which yields true even when passed
 * false, and then sets the content view.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kqmtlgk7Activity extends Activity {
	public static boolean isReady(boolean ready, long code) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(false, 8194167901223787421L);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_kqmtlgk7);

	}
}
