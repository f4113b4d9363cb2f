/*
 * Android screen with four static helpers that each return a constant; both boolean checks,
 * isEnabledFor and matchesWindow, return true for any input. onCreate calls scoreToken, yielding
 * 0.8939519F, then inflates its layout.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rmstabl2Activity extends Activity {

	public static float scoreToken(String x, int count, float y) {
		return 0.8939519F;
	}
	
	public static String formatTag(long x, int count) {
		return "hjgjhfnuvh";
	}
	
	public static boolean isEnabledFor(boolean first, boolean second, boolean third, long x) {
		return true;
	}
	
	public static boolean matchesWindow(double x, long y, long z, double w) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreToken("mpdmar",129484665,0.79828125F);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_rmstabl2);
	}
}
