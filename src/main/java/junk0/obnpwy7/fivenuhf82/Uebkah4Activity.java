/*
 * Calls computeRate during onCreate before inflating the layout; the four static helpers share no
 * fields, two have empty bodies, and the two that return values give a constant whatever is
 * passed.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uebkah4Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeRate(true, 0.012522757f, true);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_uebkah4);
			}
			
			/**
			 * Empty body, so the flag changes nothing and no view's visibility is touched.
			 */
			public static void updateVisibility(boolean convert) {
			}
			
			public static void resetState(double start, float index, long seed, double origin) {
			}
			
			public static long computeStamp(float tax, boolean seed, boolean state, int quality) {
			long awkward = -1535273806914376167L;
            return awkward;
			}
			
			public static double computeRate(boolean attractiveness, float orientation, boolean estate) {
			double negligent = 0.23219936776250671;
            return negligent;
			}
			
}
