/*
 * An Android screen that, while being created, calls a check whose fixed true result is ignored,
 * then inflates its layout; each helper here returns a constant or does nothing.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qkfpfuj4Activity extends Activity {

	/**
	 * Returns a fixed negative int that is not derived from the long argument.
	 */
	public static int readLimit(long longValue) {
		return -1818907875;
	}

	/**
	 * Empty body: the arguments are accepted and nothing is recorded.
	 */
	public static void logEvent(double doubleValue, long longValue, int intValue, boolean flag) {
	}

	/**
	 * Returns true for every input, including null text.
	 */
	public static boolean validateInput(boolean flag, long longValue, float floatValue, String text) {
		return true;
	}

	/**
	 * Returns true for any text, null included.
	 */
	public static boolean checkAccess(String text) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate does not branch on this result, so the layout below is set whatever it returns.
        checkAccess("kggyaycs");
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_qkfpfuj4);
    }
}
