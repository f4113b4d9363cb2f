/*
 * This activity inflates its layout first and only then calls labelText, whose fixed string is
 * discarded.
 */
package junk5.dn3.kfjrnhr62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qehspw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dn3_kfjrnhr62_activity_qehspw1);
		labelText();
	}

	public static String labelText() {
		return "pyyxtf";
	}

}
