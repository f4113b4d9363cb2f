/*
 * An Android screen that, on creation, calls an empty static helper and then sets its layout; of
 * its five helpers, three return fixed values and two have empty bodies.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pfwabyqj3Activity extends Activity {

	/**
	 * Returns a fixed float; the two longs and the float are not used.
	 */
	public static float computeWeightFactor(long firstLongValue, long secondLongValue, float floatValue) {
		return 0.4304648F;
	}

	/**
	 * Empty body; calling it changes nothing.
	 */
	public static void clearSelection() {
	}

	/**
	 * Empty body, so the float argument is dropped and nothing is touched.
	 */
	public static void refreshCache(float floatValue) {
	}

	/**
	 * Returns a constant int; the text may be null because it is never read.
	 */
	public static int computePriority(double doubleValue, int intValue, String text) {
		return 545951868;
	}

	/**
	 * Returns the same fixed string for any input.
	 */
	public static String buildTitle(float floatValue, double doubleValue, int intValue) {
		return "cnjxrxm";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing happens here, and setContentView still runs next.
        refreshCache(0.054955423F);
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_pfwabyqj3);
    }
}
