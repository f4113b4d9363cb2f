/*
 * Activity that calls mergeKeys with literal strings and numbers before setting its layout.
 * mergeKeys returns the same negative int whatever strings or numbers it receives.
 */
package junk4.sme9.sbrhxpmaht61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Toandfl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mergeKeys("vrxks", "outxcctnun", -1290096405, 2431488863381964756L);
		setContentView(R.layout.junk4_sme9_sbrhxpmaht61_activity_toandfl2);
	}

	public static int mergeKeys(String left, String right, int count, long stamp) {
		return -257857170;
	}
}
