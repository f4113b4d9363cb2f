/*
 * Only inflates its layout in onCreate. The three static methods are independent of it and of each
 * other, and each returns a fixed value whatever its parameters.
 */
package junk5.bujs4.nwqsxsv43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dpjeimp4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_bujs4_nwqsxsv43_activity_dpjeimp4);
	}
	
	public static boolean isReady(float value, long seed, int flag) {
		return true;
	}
	
	public static float scaleFactor(long base, double primary, double secondary, double integral) {
		return 0.61844784F;
	}
	
	public static long computeToken(boolean flag, float hint, double scale) {
		return 9100954451296744683L;
	}
}
