/*
 * Calls isActive before inflating the layout; both static helpers keep no state, isActive always
 * returns true, and getCaption returns one fixed string for every combination of its four
 * arguments.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Ktxvdwvq6Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			isActive();
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_ktxvdwvq6);
			}
			
			public static boolean isActive() {
                    return true;
            }
			
			public static String getCaption(boolean enabled, int count, boolean active, boolean flag) {
			String pyre = "xeyt";
            return pyre;
			}
			
}
