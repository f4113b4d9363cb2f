/*
 * An Android screen that calls a constant-returning helper during onCreate, ignores the result,
 * and sets its layout; all three static helpers return fixed values.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uqstsl2Activity extends Activity {

	/**
	 * Always returns the same int.
	 */
	public static int getScore() {
		return 1568146682;
	}

	/**
	 * Returns a fixed negative int; none of its four arguments contributes.
	 */
	public static int computeChecksum(int intValue, long firstLongValue, float floatValue, long secondLongValue) {
		return -1262808847;
	}

	/**
	 * Returns a fixed double for any input, so the value passed from onCreate has no effect on it.
	 */
	public static double computeSmoothing(double doubleValue) {
		return 0.18616569803585192;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout call.
        computeSmoothing(0.521134658712501);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_uqstsl2);
    }
}
