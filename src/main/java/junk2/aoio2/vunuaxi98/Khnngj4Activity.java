/*
 * An Android screen that calls a constant-returning static getter on creation, ignores the value,
 * and inflates its layout.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Khnngj4Activity extends Activity {

	/**
	 * Always returns the same int.
	 */
	public static int getQuantity() {
		return 1707136544;
	}

	/**
	 * Always returns the same double, which onCreate discards.
	 */
	public static double getDiscount() {
		return 0.510244973953011;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount();
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_khnngj4);
    }
}
