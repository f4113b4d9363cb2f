/*
 * Calls loadThreshold, which returns a constant without reading anything, then sets a fixed
 * layout. isValid returns false for every format string, null included.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dkfjhe0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadThreshold();
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_dkfjhe0);
	}
	
	public static boolean isValid(String format) {
		return false;
	}
	
	public static float loadThreshold() {
		return 0.8391054F;
	}
}
