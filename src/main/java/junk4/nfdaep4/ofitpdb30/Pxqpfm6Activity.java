/*
 * Activity that sets its layout first and then calls applyMargins, whose empty body leaves the
 * inflated views unchanged.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pxqpfm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_pxqpfm6);
		applyMargins(0.78648627F, 0.44080085F);
	}

	public static void applyMargins(float left, float right) {
	}
}
