/*
 * Activity that calls resetCounters, which has an empty body, and then inflates its layout, so
 * creation only sets the content view.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hcbcvoya8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters();
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_hcbcvoya8);
	}

	public static void resetCounters() {
	}
}
