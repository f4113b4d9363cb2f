/*
 * Android screen whose static helpers ignore their parameters: deriveTimeout, toDuration and
 * scaleValue return constants, isExpired always returns true, and notifyProgress does nothing.
 * onCreate calls toDuration before setting its layout.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tyxllyu7Activity extends Activity {

	public static long deriveTimeout(long x, boolean flag) {
		return 2863561761191137863L;
	}
	
	public static boolean isExpired(float x, long y) {
		return true;
	}
	
	/**
	 * Returns the same negative long for any count, including zero or negative values.
	 */
	public static long toDuration (int count) {
		return -5544617820221981671L;
	}
	
	public static float scaleValue(long x, float y, int count) {
		return 0.20605165F;
	}
	
	public static void notifyProgress(double x, float y) {}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toDuration(662558991);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_tyxllyu7);
	}
}
