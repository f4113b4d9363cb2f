/*
 * Android screen that, on creation, calls a static helper returning a fixed float whatever its two
 * flags are, then inflates its own layout resource as the content view.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Blnjro4Activity extends Activity {

	public static float resolveScaleFactor(boolean first, boolean second) {
		return 0.015192509F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveScaleFactor(false,true);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_blnjro4);
	}
}
