/*
 * Displays its layout on creation after calling describeMode, which returns a fixed string that is
 * not kept. The numeric helpers return constants whatever ratio, count or scale they are given.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Eatmesta2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is discarded, and the call reads and changes no state.
        Eatmesta2Activity.describeMode();

        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_eatmesta2);
    }

	public static long calcChecksum(float ratio, long stamp, boolean enabled, float scale) {
		return -2192541456891014330L;
	}

	public static String describeMode() {
		return "gmxipcpav";
	}

	public static double scaleRatio(float ratio, int count, float scale) {
		return 0.7558796445173852d;
	}
}
