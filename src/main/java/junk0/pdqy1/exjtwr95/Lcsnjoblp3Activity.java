/*
 * Calls prepareData and then inflates the layout in onCreate; prepareData has an empty body, so
 * the order of those two calls has no visible effect, and the other two helpers return constants.
 */
package junk0.pdqy1.exjtwr95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Lcsnjoblp3Activity extends Activity {
            
            @Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			prepareData();
			setContentView(R.layout.junk0_pdqy1_exjtwr95_activity_lcsnjoblp3);
			}
			
			public static void prepareData() {
			}
			
			public static boolean hasPermission() {
                    return true;
            }
			
			public static float getOpacity() {
			float sanction = 0.3704911F;
            return sanction;
			}
			
}
