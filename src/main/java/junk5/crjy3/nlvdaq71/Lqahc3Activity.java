/*
 * Calls isAboveLimit with a literal before setting a fixed layout. isAboveLimit returns true for
 * any double, including NaN and negative values.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lqahc3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAboveLimit(0.4844554597130747);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_lqahc3);
		
	}
	
	public static boolean isAboveLimit(double value) {
		return true;
	}
}
