/*
 * An Android screen that sets its layout and then calls a string-returning helper whose result is
 * dropped; its helpers either return constants or have empty bodies, so they share no state.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Idfmh2Activity extends Activity {

	/**
	 * Returns one fixed string; the float and the two doubles are not read.
	 */
	public static String formatLabel(float floatValue, double firstDoubleValue, double secondDoubleValue) {
		return "ucnx";
	}

	/**
	 * Empty body, so calling it changes nothing.
	 */
	public static void updateCounters(int firstIntValue, int secondIntValue, float floatValue, boolean flag) {
	}

	/**
	 * Returns a constant long; the three ints are not read.
	 */
	public static long computeHash(int firstIntValue, int secondIntValue, int thirdIntValue) {
		return -2760037790893069836L;
	}

	/**
	 * Takes no input and returns a fixed float.
	 */
	public static float getWeight() {
		return 0.33691126F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_idfmh2);
        // Called after setContentView; the returned label is not placed anywhere.
        formatLabel(0.022762477F, 0.7414224552711497, 0.4614476453227597);
    }
}
