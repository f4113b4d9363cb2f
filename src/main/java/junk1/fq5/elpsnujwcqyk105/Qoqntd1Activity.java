/*
 * Android screen whose static helpers return fixed results without reading their inputs:
 * validateInput always returns true, isWithinRange always returns false, and flushBuffer does
 * nothing. onCreate calls validateInput before setting the layout.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qoqntd1Activity extends Activity {

	public static void flushBuffer(long x) {}
	
	public static boolean isWithinRange(double x, float y) {
		return false;
	}
	
	public static boolean validateInput(double x, String text, float y, boolean flag) {
		return true;
	}
	
	public static int hashSegment(String x, boolean flag, long start, long end) {
		return -1811513938;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.529974001642803,"xiixqpm",0.2582457F,false);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_qoqntd1);
	}
}
