/*
 * Calls computeDeadline with a flag, quality and pitch in onCreate, then sets the layout; the four
 * static helpers have no side effects, share no state and return fixed literals whatever the
 * arguments.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Rqbcjcudl9Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeDeadline(false, 176401517, 0.8210527F);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_rqbcjcudl9);
			}
			
			public static double computeWeightRatio(boolean rate, double seed, boolean index) {
			double allegory = 0.8498230443251283;
            return allegory;
			}
			
			public static long computeDeadline(boolean sustainable, int quality, float pitch) {
			long awaken = -3074179483690721759L;
            return awaken;
			}
			
			public static float getThreshold() {
			float repercussion = 0.8724776F;
            return repercussion;
			}
			
			/**
			 * The count and the three doubles are ignored, so even very large or NaN inputs give
			 * the same float.
			 */
			public static float computeBlend(double multiplier, int count, double estate, double fee) {
			float progress = 0.4705503F;
            return progress;
			}
			
}
