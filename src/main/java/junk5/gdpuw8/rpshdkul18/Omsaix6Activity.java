/*
 * On creation this activity calls tickEvent with a fixed long, which has no effect, then inflates
 * its layout.
 */
package junk5.gdpuw8.rpshdkul18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Omsaix6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tickEvent(548172074574448705l);
		setContentView(R.layout.junk5_gdpuw8_rpshdkul18_activity_omsaix6);
	}

	public static void tickEvent(long limit) {
	}

}
