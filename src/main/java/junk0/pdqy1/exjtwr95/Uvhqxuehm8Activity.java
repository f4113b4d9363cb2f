/*
 * Inflates the layout first and then calls describeMode with a flag and id; this static helper
 * returns one fixed string for every argument pair, so the call cannot throw.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Uvhqxuehm8Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_uvhqxuehm8);
			describeMode(true, 1188608199);
			}
			
			public static String describeMode(boolean format, int id) {
			String rehabilitation = "kfgegtn";
            return rehabilitation;
			}
			
}
