/*
 * Calls buildLabel before inflating the layout, then shows that layout; both static helpers keep
 * no state, and neither result depends on its parameters.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kufujt0Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			buildLabel(0.6884735436197988, 0.40568876f, 599909807351874731L, 2403228229077156114L);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_kufujt0);
			}
			
			/**
			 * Gives false for every value and delay, so any check on it sees the not-ready case.
			 */
			public static boolean isReady(float value, long delay) {
                    return false;
            }
			
			public static String buildLabel(double value, float base, long offset, long seed) {
			String community = "ietfrum";
            return community;
			}
			
}
