/*
 * Sets the layout and then calls formatMessage with a threshold, key and limit; the formatter
 * returns the same string literal whatever the arguments, so a null key raises no exception.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kalwrw0Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_kalwrw0);
			formatMessage(0.9034558F, "ooq", 2063944048);
			}
			
			public static String formatMessage(float threshold, String key, int limit) {
			String xcode = "kouuqe";
            return xcode;
			}
			
}
