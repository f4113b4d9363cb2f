/*
 * Shows its layout and then calls tagQuery with fixed arguments, discarding the string it returns.
 * All four static helpers return constants from their bodies and read none of their parameters.
 */
package junk2.uyffd1.sobmfmxtrahjjs112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jjebuim9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_uyffd1_sobmfmxtrahjjs112_activity_jjebuim9);
        // The negative count and the amount passed here have no effect, because tagQuery returns
        // the same string for any arguments.
        Jjebuim9Activity.tagQuery(false, -1591124742, false, 0.6223836269346905d);
    }

	public static double weighQuery(float weight, int count, boolean enabled) {
		return 0.6391740281167781d;
	}

	public static long hashQuery(int index, int size, float scale) {
		return -8723403773327105139L;
	}

	public static String tagQuery(boolean enabled, int count, boolean flag, double amount) {
		return "cyt";
	}

	public static int pickIndex(int index, long stamp, boolean enabled) {
		return -2057242559;
	}
}
