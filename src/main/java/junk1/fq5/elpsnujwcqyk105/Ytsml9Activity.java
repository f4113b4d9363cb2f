/*
 * Android screen with static helpers that return constants; hasPendingWork always reports false.
 * onCreate calls sampleWeight, which returns 0.18998200991705672 for any inputs, and then inflates
 * its layout resource.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ytsml9Activity extends Activity {

	public static float readRatio () {
		return 0.5744791F;
	}
	
	public static boolean hasPendingWork() {
		return false;
	}
	
	public static String describeState(long x, boolean first, boolean second, float y) {
		return "iqnty";
	}
	
	public static double sampleWeight(long x, int count, double y) {
		return 0.18998200991705672;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight(-3928192529437840902L,-782582223,0.3614958572416975);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_ytsml9);
	}
}
