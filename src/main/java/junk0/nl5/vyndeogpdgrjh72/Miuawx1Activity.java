/*
 * Presents one layout-inflated screen. Once the content view is set, onCreate calls refreshCache,
 * whose body is empty, so the threshold argument has no effect.
 */
package junk0.nl5.vyndeogpdgrjh72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Miuawx1Activity extends Activity {
	public static void refreshCache(long threshold) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nl5_vyndeogpdgrjh72_activity_miuawx1);
		refreshCache(2052103444805974083L);
	}
}
