/*
 * An Android screen that calls a static helper with an empty body during onCreate and then
 * inflates its layout.
 */
package junk2.aoio2.vunuaxi98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qhgwqshw1Activity extends Activity {

	/**
	 * Does nothing with its arguments; progress is neither stored nor shown.
	 */
	public static void updateProgress(float floatValue, long longValue, boolean flag) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since the method is empty, only the layout call below changes the screen.
        updateProgress(0.10630041F, 2275732125845658722L, true);
        setContentView(R.layout.junk2_aoio2_vunuaxi98_activity_qhgwqshw1);
    }
}
