/*
 * An Android screen that calls an always-true check during onCreate, ignores its answer, and
 * inflates its layout; the other helpers return fixed strings.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Wurjatj0Activity extends Activity {

	/**
	 * Returns the same string for any long; no formatting takes place.
	 */
	public static String formatDate(long longValue) {
		return "wqqogx";
	}

	/**
	 * Returns true for every input, null text included.
	 */
	public static boolean isValid(double doubleValue, float floatValue, String text) {
		return true;
	}

	/**
	 * Returns a fixed string on each call.
	 */
	public static String getMessageBody() {
		return "ydjctqpmg";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set whatever this returns.
        isValid(0.38402022824585225, 0.006511092F, "txlqx");
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_wurjatj0);
    }
}
