/*
 * An Android screen that calls a constant getter on creation, drops the value, and sets its
 * layout; both helpers return fixed numbers.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xiadvi8Activity extends Activity {

	/**
	 * Always returns the same double.
	 */
	public static double getRotation() {
		return 0.5975325337418091;
	}

	/**
	 * Returns a fixed long; the double and both ints do not affect it.
	 */
	public static long computeSeed(double doubleValue, int firstIntValue, int secondIntValue) {
		return 6643437448245338597L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not applied to anything.
        getRotation();
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_xiadvi8);
    }
}
