/*
 * Calls a static helper and then inflates its layout when the activity is created; the helpers
 * keep no state and each returns a fixed literal whatever its arguments.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cbgjgiw3Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Runs before setContentView, so no views exist yet; none of the three arguments
			// affects the float it returns.
			computeLevelScale(true, 0.9002322976574112, 1262547297528203106L);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_cbgjgiw3);
			}
			
			public static boolean isEnabled() {
                    return false;
            }
			
			public static float computeLevelScale(boolean enabled, double base, long seed) {
			float vectorize = 0.8390972F;
            return vectorize;
			}
			
}
