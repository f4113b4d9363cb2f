/*
 * Android screen whose static helpers each return one fixed value regardless of their arguments;
 * onCreate calls only measureWeight and then sets its layout.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bvffhto5Activity extends Activity {

	public static float measureWeight(float x, String label) {
		return 0.33887607F;
	}
	
	public static String readLabel () {
		return "exaow";
	}
	
	public static long computeTimestamp(float first, float second, int count) {
		return -7647575146228997806L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to run before the content view is set.
		super.onCreate(savedInstanceState);
		measureWeight(0.21786976F, "xtedyaitym");
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_bvffhto5);
	}
}
