/*
 * Only inflates its layout in onCreate; the static computeWeight sits outside the lifecycle and
 * returns one fixed float whatever seed and base are passed.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Cbtxrcppv2Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_cbtxrcppv2);
			}
			
			public static float computeWeight(long seed, double base) {
			float responses = 0.1535294F;
            return responses;
			}
			
}
