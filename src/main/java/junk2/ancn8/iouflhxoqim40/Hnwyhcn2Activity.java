/*
 * An Android screen that, on creation, calls a constant-returning static helper without using its
 * value and then inflates its layout.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Hnwyhcn2Activity extends Activity {

	/**
	 * Returns a fixed double; the arguments, including the extreme long values passed from
	 * onCreate, have no effect on it.
	 */
	public static double computeRatio(long firstLongValue, int intValue, long secondLongValue) {
		return 0.004635289819435617;
	}

	/**
	 * Ignores its inputs and returns a fixed int; null text is accepted because it is never read.
	 */
	public static int countItems(float floatValue, String text, int intValue) {
		return 350321400;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is thrown away, so only the layout call below changes the screen.
        computeRatio(2281380152105026243L, -2107198665, -3842524885561420884L);
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_hnwyhcn2);
    }
}
