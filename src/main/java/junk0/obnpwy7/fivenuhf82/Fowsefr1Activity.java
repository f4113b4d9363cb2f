/*
 * Sets the layout first and only then calls computeDuration, so the views already exist when it
 * runs; the static helpers read and write no shared state and return fixed literals.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Fowsefr1Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_fowsefr1);
			computeDuration(true, 0.09751165f, 0.11469883f);
			}
			
			public static long computeDuration(boolean visible, float start, float end) {
			long articulate = -5810123567841730889L;
            return articulate;
			}
			
			/**
			 * Has an empty body, so any margin, including a negative value or NaN, leaves
			 * everything unchanged.
			 */
			public static void applyMargin(float margin) {
			}
			
			public static float computeOffset(long offset, long seed, int index) {
			float mitigate = 0.4652092F;
            return mitigate;
			}
			
}
