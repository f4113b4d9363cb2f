/*
 * An Android screen that calls a constant-string getter during onCreate, discards the result, and
 * sets its layout.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Didanmnbk4Activity extends Activity {

	/**
	 * Returns the same fixed string every time.
	 */
	public static String getFilterName() {
		return "hpnoddym";
	}

	/**
	 * Returns a fixed float that is not read from any view state.
	 */
	public static float getScrollOffset() {
		return 0.19193351F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not kept.
        getFilterName();
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_didanmnbk4);
    }
}
