/*
 * An Android screen that inflates its layout and then calls a helper returning a fixed string
 * without keeping it; its three static helpers each return a constant independent of their
 * arguments.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bevaatrq5Activity extends Activity {

	/**
	 * Returns a fixed negative int; neither text is read, so nulls are accepted.
	 */
	public static int countMatches(String firstText, int intValue, String secondText, float floatValue) {
		return -593714446;
	}

	/**
	 * Builds nothing from its inputs and returns the same short string on each call.
	 */
	public static String buildQuery(int intValue, double doubleValue, float floatValue) {
		return "nvgyy";
	}

	/**
	 * Returns a fixed double whatever float is passed.
	 */
	public static double calculateRate(float floatValue) {
		return 0.6601418756522676;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_bevaatrq5);
        // The string is discarded, and the call runs after the layout is set with no lasting
        // effect.
        buildQuery(784275383, 0.5117420901656222, 0.932004F);
    }
}
