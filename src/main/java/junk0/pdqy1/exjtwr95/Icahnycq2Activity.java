/*
 * Calls computeAngle in onCreate before setting the layout; the other static helpers hold no
 * state, do not depend on the activity or on each other, and return fixed results.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Icahnycq2Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeAngle(0.7913437F, -2849814400501996670L, 1024435778, -4486849315415644022L);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_icahnycq2);
			}
			
			public static double computeAngle(float rate, long offset, int distance, long baseline) {
			double equivocal = 0.7345338956930362;
            return equivocal;
			}
			
			public static String getTitleText() {
			String esteem = "dywltnku";
            return esteem;
			}
			
			/**
			 * Returns true for every combination of arguments, while isValid below returns false
			 * for every combination, so neither result depends on its inputs.
			 */
			public static boolean shouldRetry(float multiplier, int count, double offset, float step) {
                    return true;
            }
			
			public static boolean isValid(long delta, double multiplier, String flag, long count) {
                    return false;
            }
			
			public static float computeAlpha(float threshold, String prefix) {
			float sustainable = 0.36048067f;
            return sustainable;
			}
			
}
