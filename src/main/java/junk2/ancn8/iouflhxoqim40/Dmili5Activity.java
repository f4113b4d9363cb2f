/*
 * An Android screen that, when created, calls a static helper and drops its result, then inflates
 * its own layout; both helpers return fixed values whatever arguments they get.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Dmili5Activity extends Activity {

	/**
	 * Ignores all three arguments and returns the same negative int on every call.
	 */
	public static int computeScore(int intValue, double firstDoubleValue, double secondDoubleValue) {
		return -453515660;
	}

	/**
	 * Ignores both arguments and always returns the same fixed string.
	 */
	public static String buildGreeting(long longValue, double doubleValue) {
		return "hawkins";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this call leaves no state behind; it runs before the
        // layout is set.
        computeScore(338636204, 0.22509173451536768, 0.5872172713656083);
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_dmili5);
    }
}
