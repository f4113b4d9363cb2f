/*
 * Sets the layout first and then calls weighValue. The helpers share no state: two return
 * constants and two have empty bodies.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Klkrngewa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_klkrngewa0);
		weighValue(0.7629481351013812, true);
	}
	
	public static float weighValue(double magnitude, boolean flag) {
		return 0.7690287F;
	}
	
	public static void resetState(int offset) {
	}
	
	public static boolean isNegligible(double rate) {
		return false;
	}
	
	public static void recordEvent(String hint, boolean mean, float depth) {
	}
}
