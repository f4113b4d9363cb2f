/*
 * An Android screen that calls a string-returning helper during onCreate, discards the string, and
 * then inflates its layout; each of its three helpers returns a constant and ignores its
 * arguments.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Xphiam12Activity extends Activity {

	/**
	 * Returns one fixed float regardless of the doubles and the long.
	 */
	public static float computeAlpha(double firstDoubleValue, double secondDoubleValue, long longValue) {
		return 0.38665122F;
	}

	/**
	 * Returns the same string whatever int and double are given.
	 */
	public static String buildHeader(int intValue, double doubleValue) {
		return "smiutmqkt";
	}

	/**
	 * Returns a fixed float; all three texts may be null because none is read.
	 */
	public static float computeOffset(String firstText, String secondText, float floatValue, String thirdText) {
		return 0.35176998F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is built and dropped before the layout is set.
        buildHeader(1924692674, 0.4855987471125055);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_xphiam12);
    }
}
