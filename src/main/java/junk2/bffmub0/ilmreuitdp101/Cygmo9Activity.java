/*
 * An Android screen that calls an empty static method in onCreate and then sets its layout; the
 * other two helpers return constants.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cygmo9Activity extends Activity {

	/**
	 * Returns a fixed negative long.
	 */
	public static long getTimeout() {
		return -701775167792103498L;
	}

	/**
	 * Returns the same double for any int, long or text, including null text.
	 */
	public static double computeUrgency(int intValue, long longValue, String text) {
		return 0.5212175384871007;
	}

	/**
	 * Empty body; nothing is dismissed by this call.
	 */
	public static void dismissAlert() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, and layout inflation follows.
        dismissAlert();
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_cygmo9);
    }
}
