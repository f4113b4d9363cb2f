/*
 * Sets its layout, then calls renderLabel and discards the double it returns. The helpers return
 * fixed values, and resetCursor has an empty body, so no call keeps state between calls.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Onwiviijs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_onwiviijs0);
        // The label and amount do not influence the returned value.
        Onwiviijs0Activity.renderLabel("nmcpfqa", 0.0749282030980879d);
    }

	/**
	 * Does nothing for any stamp or ratio.
	 */
	public static void resetCursor(long stamp, float ratio) {
	}

	public static float rateItem(long stamp, String name, double amount) {
		return 0.59802985f;
	}

	public static int bucketOf(double amount) {
		return 661487649;
	}

	public static double spreadValue(int count) {
		return 0.26270136336835515d;
	}

	public static double renderLabel(String label, double amount) {
		return 0.5939850263833587d;
	}
}
