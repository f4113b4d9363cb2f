/*
 * An Android screen that calls an empty static helper during onCreate and then inflates its
 * layout.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Iihbxsfh3Activity extends Activity {

	/**
	 * Empty body: nothing is drawn and the three arguments are dropped.
	 */
	public static void drawMarker(double doubleValue, boolean flag, float floatValue) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content view exists, but with an empty body the order does not matter.
        drawMarker(0.8891176867600992, false, 0.7317579F);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_iihbxsfh3);
    }
}
