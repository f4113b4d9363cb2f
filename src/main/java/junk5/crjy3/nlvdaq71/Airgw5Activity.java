/*
 * Calls quantize on a literal float before setting a fixed layout. quantize and computeOffset
 * ignore their arguments and return constants, so their results never vary.
 */
package junk5.crjy3.nlvdaq71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Airgw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantize(0.34908742F);
		setContentView(R.layout.junk5_crjy3_nlvdaq71_activity_airgw5);
		
	}
	
	public static long computeOffset(int salt, float angle, boolean flip) {
		return -2378335931824100728L;
	}
	
	public static int quantize(float input) {
		return -1804685055;
	}
}
