/*
 * An Android screen that calls an empty static helper during onCreate and then inflates its
 * layout; the other helper returns a fixed long.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Trrktoor1Activity extends Activity {

	/**
	 * Does not parse the text; it returns a constant negative long, even for null or empty input.
	 */
	public static long parseHelpId(String text) {
		return -3832948258602449827L;
	}

	/**
	 * Empty body; nothing is shown and all three arguments are ignored.
	 */
	public static void showTip(int firstIntValue, double doubleValue, int secondIntValue) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, so the screen shows only the layout set below.
        showTip(-1834498475, 0.155320894458433, 1942280019);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_trrktoor1);
    }
}
