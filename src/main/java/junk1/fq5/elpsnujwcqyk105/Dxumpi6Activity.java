/*
 * Android screen that calls readScore, which always returns 0.88793033F, before inflating its
 * layout in onCreate.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dxumpi6Activity extends Activity {

	public static float readScore () {
		return 0.88793033F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore();
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_dxumpi6);
	}
}
