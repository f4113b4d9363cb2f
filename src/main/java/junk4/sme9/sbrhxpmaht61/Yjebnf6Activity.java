/*
 * Activity that inflates its layout and then calls hashKey with literal arguments. hashKey returns
 * one fixed negative long and does not read its strings or ints.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Yjebnf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_yjebnf6);
		hashKey("xedsjlhof", 677986461, -1992841414, "fyed");
	}

	public static long hashKey(String text, int count, int offset, String suffix) {
		return -6813824827338494445L;
	}
}
