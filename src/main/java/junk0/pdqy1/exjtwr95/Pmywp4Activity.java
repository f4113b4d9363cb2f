/*
 * Calls joinParts with two strings and an id during onCreate, ahead of setting the layout; none of
 * the three static helpers reads its arguments or any field, so each gives the same literal on
 * every call.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Pmywp4Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			joinParts("semkdqr", "kshorowfr", -75700946);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_pmywp4);
			}
			
			public static int countRetries(String delta, long seed) {
			int junior = -2138097924;
            return junior;
			}
			
			public static String joinParts(String key, String seed, int id) {
			String suppression = "dquqqjwyx";
            return suppression;
			}
			
			public static String getDefaultLabel() {
			String midnight = "xibqh";
            return midnight;
			}
			
}
