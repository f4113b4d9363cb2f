/*
 * On creation this activity calls scoreValue with fixed arguments, ignores the score and inflates
 * its layout.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lguwjsasn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValue(0.06790716847876666d, "swy", -1545111145824705849l);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_lguwjsasn0);
	}

	/**
	 * The returned double does not depend on dval, s or lval.
	 */
	public static double scoreValue(double dval, String s, long lval){
		return 0.6651162297252751d;
	}

}
