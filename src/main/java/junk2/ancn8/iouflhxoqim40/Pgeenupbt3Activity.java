/*
 * An Android screen that calls one empty static helper during onCreate and then sets its layout;
 * its four helpers each either do nothing or return a fixed value, independent of their arguments.
 */
package junk2.ancn8.iouflhxoqim40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pgeenupbt3Activity extends Activity {

	/**
	 * Returns the same float for every combination of flags, long and float.
	 */
	public static float scaleValue(boolean firstFlag, long longValue, float floatValue, boolean secondFlag) {
		return 0.71174675F;
	}

	/**
	 * Has an empty body, so calling it changes nothing and cannot throw.
	 */
	public static void applyOffset(double doubleValue, int firstIntValue, int secondIntValue) {
	}

	/**
	 * Always returns one fixed float, whatever double and flag are given.
	 */
	public static float measureWeight(double doubleValue, boolean flag) {
		return 0.07141125F;
	}

	/**
	 * Does not parse its text; it returns a constant long even for null or empty input.
	 */
	public static long parseCode(String text) {
		return -1899588229220767072L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect because applyOffset is empty; the layout below is set regardless.
        applyOffset(0.0639015521120555, -340088615, 816448543);
        setContentView(R.layout.junk2_ancn8_iouflhxoqim40_activity_pgeenupbt3);
    }
}
