/*
 * An Android screen that calls a fixed-true check during onCreate without branching on it, then
 * sets its layout; all three helpers return constants.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Sewcxx0Activity extends Activity {

	/**
	 * Returns a fixed string on every call.
	 */
	public static String getStatusText() {
		return "ouxpwiykx";
	}

	/**
	 * Returns a constant float; nothing is computed from the flag, the float or the double.
	 */
	public static float calculateTax(boolean flag, float floatValue, double doubleValue) {
		return 0.22390914F;
	}

	/**
	 * Always returns true and takes no input.
	 */
	public static boolean isReady() {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the layout is set unconditionally afterwards.
        isReady();
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_sewcxx0);
    }
}
