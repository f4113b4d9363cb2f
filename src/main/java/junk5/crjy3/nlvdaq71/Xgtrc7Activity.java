/*
 * Calls rankValue with literal arguments before setting a fixed layout. rankValue and sampleRate
 * return constants and never read their parameters.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xgtrc7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankValue(true, 0.8487759027032636);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_xgtrc7);
		
	}
	
	public static int rankValue(boolean flag, double time) {
		return -1534065092;
	}
	
	public static float sampleRate(double freq, String id, long rate) {
		return 0.39345074F;
	}
}
