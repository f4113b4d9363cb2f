/*
 * Calls computeHash with a key, value, index and total during onCreate, then inflates the layout;
 * the five static helpers keep no state, so their call order does not matter, and each one
 * returning a value gives a fixed literal.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Btmbr1Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeHash("ggcapsd", 0.16289178938318993, -171614165, -584530756);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_btmbr1);
			}
			
			public static long readTimeout() {
			long wasound = -7876130315410153679L;
            return wasound;
			}
			
			public static long computeSeed(String identifier, float value, String format, int version) {
			long anywhere = -2768798665817379096L;
            return anywhere;
			}
			
			public static long computeHash(String key, double value, int index, int total) {
			long dowel = 7327814555056534151L;
            return dowel;
			}
			
			/**
			 * Empty body, so any variance, limit, flag or text, a null text included, is accepted
			 * with no output and no exception.
			 */
			public static void logEvent(float variance, int limit, boolean enabled, String text) {
			}
			
			public static double scaleFactor(int index) {
			double radiation = 0.7804582459515219;
            return radiation;
			}
			
}
