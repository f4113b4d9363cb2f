/*
 * An Android screen whose creation calls one static helper, discards its fixed long result, and
 * then sets the screen's layout.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hkmxi0Activity extends Activity {

	/**
	 * Returns one constant negative long; the two strings, the float and the flag are never read,
	 * so null text is accepted.
	 */
	public static long computeTimestamp(String firstText, String secondText, float floatValue, boolean flag) {
		return -1963315556825081970L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped; the call runs after the base class onCreate and before the
        // content view is set.
        computeTimestamp("geuhcbcltb", "jcj", 0.016734123F, false);
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_hkmxi0);
    }
}
