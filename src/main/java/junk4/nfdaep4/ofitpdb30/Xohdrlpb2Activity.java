/*
 * Activity that inflates its layout and then calls toWeight. toWeight and tagFor return constants,
 * while notifyPeer and warmUp have empty bodies.
 */
package junk4.nfdaep4.ofitpdb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xohdrlpb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nfdaep4_ofitpdb30_activity_xohdrlpb2);
		toWeight(284345898);
	}

	/**
	 * Any count, including zero or a negative value, yields the same float.
	 */
	public static float toWeight(int count) {
		return 0.60915494F;
	}

	public static String tagFor(boolean enabled, float ratio) {
		return "rofmbnr";
	}

	public static void notifyPeer(String text, boolean flag) {
	}

	public static void warmUp() {
	}
}
