/*
 * An Android screen that calls a fixed-value helper in onCreate without using the result, then
 * sets its layout.
 */
package junk2.bffmub0.ilmreuitdp101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rfnii6Activity extends Activity {

	/**
	 * Returns the same float whatever float and double arrive.
	 */
	public static float computeSpacing(float floatValue, double doubleValue) {
		return 0.15131193F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is discarded, so nothing is applied to the layout set next.
        computeSpacing(0.8920762F, 0.4480033638553941);
        setContentView(R.layout.junk2_bffmub0_ilmreuitdp101_activity_rfnii6);
    }
}
