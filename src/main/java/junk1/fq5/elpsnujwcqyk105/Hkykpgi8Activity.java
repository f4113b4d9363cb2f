/*
 * Android screen with five static helpers that return fixed values whatever their arguments are.
 * onCreate sets its layout first and then calls buildTitle, which yields its string constant.
 */
package junk1.fq5.elpsnujwcqyk105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hkykpgi8Activity extends Activity {

	public static String buildTitle(boolean flag, long x) {
		return "bfssf";
	}
	
	public static long deriveKey (float x, double y) {
		return -6619004533825078089L;
	}
	
	public static long computeStamp(float x, long base, float y, boolean flag) {
		return -4569867057094604185L;
	}
	
	public static int calcCount(float x, double y) {
		return -459247406;
	}
	
	public static int pickIndex(double x, long y, boolean flag) {
		return -786056443;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fq5_elpsnujwcqyk105_activity_hkykpgi8);
		// This call runs after setContentView, but buildTitle touches no view, so swapping the two
		// steps changes nothing on screen.
		buildTitle(false,-335711677830605992L);
	}
}
