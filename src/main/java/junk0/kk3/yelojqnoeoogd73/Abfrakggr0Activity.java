/*
 * Shows a single screen inflated from its own layout resource; onCreate first calls pickRatio,
 * which returns the same float whatever its arguments, and then sets the content view.
 */
package junk0.kk3.yelojqnoeoogd73;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Abfrakggr0Activity extends Activity {
	public static float pickRatio(boolean ready, String name, long value, float level) {
		return 0.50936025f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(false,"lirh", 5754997304240146208L, 0.1035943f);
		setContentView(R.layout.junk0_kk3_yelojqnoeoogd73_activity_abfrakggr0);

	}
}
