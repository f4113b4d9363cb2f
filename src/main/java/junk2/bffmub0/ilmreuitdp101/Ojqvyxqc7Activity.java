/*
 * An Android screen that calls a constant-returning helper on creation, discards the value, and
 * inflates its layout.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ojqvyxqc7Activity extends Activity {

	/**
	 * Returns a fixed float for any flag and text, null text included.
	 */
	public static float computeRating(boolean flag, String text) {
		return 0.9098993F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rating is computed and thrown away.
        computeRating(true, "kjgeut");
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_ojqvyxqc7);
    }
}
