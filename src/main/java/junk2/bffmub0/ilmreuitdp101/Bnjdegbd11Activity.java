/*
 * An Android screen that, on creation, calls a string-returning helper and discards the string
 * before setting its layout; its helpers return constants or do nothing.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bnjdegbd11Activity extends Activity {

	/**
	 * Returns the same double whatever flag and float are passed.
	 */
	public static double computeAverage(boolean flag, float floatValue) {
		return 0.7972797823387432;
	}

	/**
	 * Empty body; the class has no fields, so there is no state for it to reset.
	 */
	public static void resetState() {
	}

	/**
	 * Returns a fixed string; its three arguments are not read.
	 */
	public static String buildSummary(float floatValue, boolean flag, double doubleValue) {
		return "uoca";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The summary is neither stored nor displayed.
        buildSummary(0.02603048F, true, 0.8638601917395676);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_bnjdegbd11);
    }
}
