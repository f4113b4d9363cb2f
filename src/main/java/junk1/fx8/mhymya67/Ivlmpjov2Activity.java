/*
 * Android screen that calls hashName with a fixed string, which returns one constant long for any
 * name, then inflates its layout.
 */
package junk1.fx8.mhymya67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ivlmpjov2Activity extends Activity {

	public static long hashName (String name) {
		return -5625843408654299856L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashName("hpd");
		setContentView(R.layout.junk1_fx8_mhymya67_activity_ivlmpjov2);
	}
}
