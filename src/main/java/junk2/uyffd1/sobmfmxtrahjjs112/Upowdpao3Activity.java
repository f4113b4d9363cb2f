/*
 * Calls adjustTotal with fixed arguments before showing its layout, and drops the float it
 * returns.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Upowdpao3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Upowdpao3Activity.adjustTotal(0.7045257739872258d, 0.2284689f, 0.44301321349376777d, false);

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_upowdpao3);
    }

	/**
	 * Returns the same constant for any total, ratio, amount or flag; no parameter is read, so
	 * passing enabled as false changes nothing.
	 */
	public static float adjustTotal(double total, float ratio, double amount, boolean enabled) {
		return 0.35994703f;
	}
}
