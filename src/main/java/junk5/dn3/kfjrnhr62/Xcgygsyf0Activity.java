/*
 * On creation this activity calls checkRange with a fixed string, ratio and count, ignores the
 * result and inflates its layout.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xcgygsyf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange("ncvenrydul", 0.7094203303031474d, 448979336);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_xcgygsyf0);
	}

	/**
	 * False for every input.
	 */
	public static boolean checkRange(String text, double ratio, int count) {
		return false;
	}

}
