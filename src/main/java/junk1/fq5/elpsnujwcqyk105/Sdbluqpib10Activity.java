/*
 * Android screen that calls countMatches on creation, which returns 722313230 no matter what text
 * or numbers are passed, then inflates its layout. baseRate likewise returns a fixed double.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sdbluqpib10Activity extends Activity {

	public static int countMatches(String text, double x, double y) {
		return 722313230;
	}
	
	public static double baseRate () {
		return 0.8939688593646764;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countMatches("ogwqerdn",0.4811208472246532,0.2163712112690256);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_sdbluqpib10);
	}
}
