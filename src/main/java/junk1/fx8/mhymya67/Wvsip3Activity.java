/*
 * Android screen that calls buildLabel, which returns the same string for any flags and value,
 * then inflates its layout resource.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wvsip3Activity extends Activity {

	public static String buildLabel(boolean x, long value, boolean flag) {
		return "raoixvfak";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(true,-1404299166790242519L,true);
		setContentView(R.layout.junk1_fx8_mhymya67_activity_wvsip3);
	}
}
