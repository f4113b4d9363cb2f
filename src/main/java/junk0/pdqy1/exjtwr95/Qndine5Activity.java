/*
 * Calls saveSetting before inflating the layout; saveSetting has an empty body, so nothing is
 * written, and computeToken returns one long constant for all inputs.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Qndine5Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			saveSetting("yhymdtb", 0.36403662f);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_qndine5);
			}
			
			public static long computeToken(double multiplier, long rate, String id, int base) {
			long morose = -8402588514246362955L;
            return morose;
			}
			
			public static void saveSetting(String key, float offset) {
			}
			
}
