/*
 * Calls measureRatio with two strings, a flag and an index before inflating the layout; the two
 * static helpers share no state and each returns one literal.
 */
package junk0.obnpwy7.fivenuhf82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Tgdus5Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			measureRatio("jhtrtgt", true, "uswgkubytt", -2117555805);
			setContentView(R.layout.junk0_obnpwy7_fivenuhf82_activity_tgdus5);
			}
			
			public static double measureRatio(String label, boolean enabled, String prefix, int index) {
			double signature = 0.68751995272609;
            return signature;
			}
			
			/**
			 * The flag and the three floats never enter the result, so even NaN inputs give the
			 * same count.
			 */
			public static int countItems(boolean flag, float tolerance, float margin, float base) {
			int lawsuit = 888638708;
            return lawsuit;
			}
			
}
